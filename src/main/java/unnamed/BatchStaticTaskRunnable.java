/*
 * Runnable whose variant, fixed at construction, picks one static call: variant 0 calls k.x,
 * variant 1 calls k.y, and any other value only reads AlarmManagerSchedulerBroadcastReceiver.a and
 * returns without further work.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class BatchStaticTaskRunnable implements Runnable {
    public final int variant;

    public BatchStaticTaskRunnable(int variant) {
        this.variant = variant;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                com.batch.android.m0.k.x();
                return;
            case 1:
                com.batch.android.m0.k.y();
                return;
            default:
                int ignored = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
        }
    }
}

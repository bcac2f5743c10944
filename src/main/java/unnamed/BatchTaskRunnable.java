/*
 * When run, calls one of two static j methods on a target fixed at construction: j.p for kind 0
 * and j.o for any other kind.
 */
package unnamed;

import com.batch.android.m0.j;

public final class BatchTaskRunnable implements Runnable {
    public final int kind;
    public final j target;

    /**
     * The target comes first and kind second.
     */
    public BatchTaskRunnable(j target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        j target = this.target;
        switch (kind) {
            case 0:
                j.p(target);
                return;
            default:
                j.o(target);
                return;
        }
    }
}

/*
 * Runnable that calls one of two static methods on the Batch object held in target, chosen by the
 * index given at construction.
 */
package unnamed;

public final class BatchTaskRunnable4 implements Runnable {
    public final int index;
    public final com.batch.android.o.c target;

    public BatchTaskRunnable4(com.batch.android.o.c target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        // Index 0 selects d; every other value, negative ones included, selects e.
        switch (this.index) {
            case 0: com.batch.android.o.c.d(this.target); return;
            default: com.batch.android.o.c.e(this.target); return;
        }
    }
}

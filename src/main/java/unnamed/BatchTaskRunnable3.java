/*
 * Runnable that picks one of two static calls by classId: 0 passes target to
 * com.batch.android.f0.b.f, and any other value passes it to com.batch.android.f0.e.e. The target
 * must have the class cast for the chosen id, or run throws ClassCastException.
 */
package unnamed;

public final class BatchTaskRunnable3 implements Runnable {
    public final int classId;
    public final Object target;

    public BatchTaskRunnable3(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                com.batch.android.f0.b.f((com.batch.android.f0.b) this.target);
                return;
            default:
                com.batch.android.f0.e.e((com.batch.android.f0.e) this.target);
                return;
        }
    }
}

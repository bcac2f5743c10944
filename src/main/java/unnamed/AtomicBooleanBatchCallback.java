/*
 * Adapts Batch's f callback to one of four static Batch handlers chosen by kind, each of which
 * receives the same AtomicBoolean together with the result.
 */
package unnamed;

import com.batch.android.Batch;
import com.batch.android.z0.e;
import com.batch.android.z0.f;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicBooleanBatchCallback implements f {
    public final int kind;
    public final AtomicBoolean flag;

    public AtomicBooleanBatchCallback(int kind, AtomicBoolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void a(e result) {
        int kind = this.kind;
        AtomicBoolean flag = this.flag;
        // Kinds 0, 1 and 2 map in that order to Batch.i, Batch.o and Batch.e.
        switch (kind) {
            case 0:
                Batch.i(flag, result);
                return;
            case 1:
                Batch.o(flag, result);
                return;
            case 2:
                Batch.e(flag, result);
                return;
            // Kind 3 and every other value, negative ones included, fall through to Batch.g.
            default:
                Batch.g(flag, result);
                return;
        }
    }
}

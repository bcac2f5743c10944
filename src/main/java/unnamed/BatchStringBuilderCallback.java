/*
 * Passes each f result, with the same StringBuilder held since construction, to Batch.m for kind 0
 * or to Batch.f for any other kind.
 */
package unnamed;

import com.batch.android.Batch;
import com.batch.android.z0.e;
import com.batch.android.z0.f;

public final class BatchStringBuilderCallback implements f {
    public final int kind;
    public final StringBuilder builder;

    /**
     * kind is the last constructor argument, after the builder.
     */
    public BatchStringBuilderCallback(StringBuilder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void a(e result) {
        int kind = this.kind;
        StringBuilder sb = this.builder;
        switch (kind) {
            case 0:
                Batch.m(sb, result);
                return;
            default:
                Batch.f(sb, result);
                return;
        }
    }
}

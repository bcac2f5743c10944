/*
 * Forwards an f result, together with a target and a list fixed at construction, to one of two
 * static j methods picked by kind.
 */
package unnamed;

import com.batch.android.m0.j;
import com.batch.android.z0.e;
import com.batch.android.z0.f;

import java.util.List;

public final class BatchListDispatcher implements f {
    public final int kind;
    public final j target;

    public final List items;

    /**
     * The argument order is not the field order: kind comes last here.
     */
    public BatchListDispatcher(j target, List items, int kind) {
        this.kind = kind;
        this.target = target;
        this.items = items;
    }

    @Override
    public final void a(e result) {
        int kind = this.kind;
        List list = this.items;
        j target = this.target;
        switch (kind) {
            case 0:
                j.n(target, list, result);
                return;
            // Any kind other than 0, negative ones included, goes to j.j.
            default:
                j.j(target, list, result);
                return;
        }
    }
}

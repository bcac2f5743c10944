/*
 * Holds a context and two flags captured at construction and, on each a_4 call, forwards them with
 * the given downloader to Batch.l, returning that call's result unchanged.
 */
package unnamed;

import android.content.Context;

import com.batch.android.Batch;

public final class BatchTransformer implements com.batch.android.z0.a {
    public final boolean firstFlag;
    public final Context context;
    public final boolean secondFlag;

    public BatchTransformer(Context context, boolean firstFlag, boolean secondFlag) {
        this.firstFlag = firstFlag;
        this.context = context;
        this.secondFlag = secondFlag;
    }

    @Override
    public final com.batch.android.z0.e a_4(com.batch.android.z0.e httpDownloader) {
        // Arguments go in the order (firstFlag, context, secondFlag), not the constructor's
        // (context, firstFlag, secondFlag) order.
        return Batch.l(this.firstFlag, this.context, this.secondFlag, httpDownloader);
    }
}

/*
 * Returns the Intent that com.batch.android.f.e.a builds for the given context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.batch.android.BatchDeeplinkInterceptor;

public abstract class DeeplinkIntents {
    public static Intent buildDeeplinkIntent(BatchDeeplinkInterceptor batchDeeplinkInterceptor, Context context) {
        return com.batch.android.f.e.a(context);
    }
}

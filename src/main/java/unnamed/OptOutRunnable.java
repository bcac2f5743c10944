/*
 * Packages one opt-out call as a Runnable. It captures an owner, a result listener, a context, a
 * flag and a b0 value, and run forwards them unchanged to one of two static methods on h. The
 * constructor used fixes which method runs.
 */
package unnamed;

import android.content.Context;

import com.batch.android.BatchOptOutResultListener;
import com.batch.android.f.b0;
import com.batch.android.m0.h;

public final class OptOutRunnable implements Runnable {
    public final int kind;
    public final h owner;
    public final BatchOptOutResultListener listener;
    public final Context context;
    public final boolean enabled;
    public final b0 config;

    /**
     * This parameter order (context before the flag) sets kind 1, so run calls h.i.
     */
    public OptOutRunnable(h owner, BatchOptOutResultListener listener, Context availableContext, boolean enabled, b0 credentialsStatus) {
        this.kind = 1;
        this.owner = owner;
        this.listener = listener;
        this.context = availableContext;
        this.enabled = enabled;
        this.config = credentialsStatus;
    }

    /**
     * This parameter order (b0 first) sets kind 0, so run calls h.k; either method receives the
     * same arguments in the same order.
     */
    public OptOutRunnable(h owner, BatchOptOutResultListener listener, b0 credentialsStatus, Context availableContext, boolean enabled) {
        this.kind = 0;
        this.owner = owner;
        this.listener = listener;
        this.config = credentialsStatus;
        this.context = availableContext;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        Context context = this.context;
        BatchOptOutResultListener batchOptOutResultListener = this.listener;
        h owner = this.owner;
        b0 config = this.config;
        boolean enabled = this.enabled;
        // Any kind other than 0 reaches h.i, although only 0 and 1 can be set.
        switch (this.kind) {
            case 0:
                h.k(owner, batchOptOutResultListener, context, enabled, config);
                return;
            default:
                h.i(owner, batchOptOutResultListener, context, enabled, config);
                return;
        }
    }
}

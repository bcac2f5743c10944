/*
 * Click listener that passes a stored handler and the clicked view to one of three static methods
 * on the handler's class, selected by the variant given at construction.
 */
package unnamed;

import android.view.View;

public final class BatchViewClickListener implements View.OnClickListener {
    public final int variant;
    public final com.batch.android.f0.a handler;

    public BatchViewClickListener(com.batch.android.f0.a handler, int variant) {
        this.variant = variant;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        com.batch.android.f0.a handler = this.handler;
        // Variant 0 goes to d, 1 goes to a, and every other value falls through to c.
        switch (this.variant) {
            case 0:
                com.batch.android.f0.a.d(handler, view);
                return;
            case 1:
                com.batch.android.f0.a.a(handler, view);
                return;
            default:
                com.batch.android.f0.a.c(handler, view);
                return;
        }
    }
}

/*
 * Click listener that passes the clicked view, with the target stored at construction, to one of
 * two static methods on the target's class, chosen by the int type.
 */
package unnamed;

import android.view.View;

public final class BatchClickListener implements View.OnClickListener {
    public final int type;
    public final com.batch.android.f0.c target;

    public BatchClickListener(com.batch.android.f0.c target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        com.batch.android.f0.c target = this.target;
        switch (this.type) {
            case 0:
                com.batch.android.f0.c.c(target, view);
                return;
            // Any type other than 0, including negative values, lands here and calls b.
            default:
                com.batch.android.f0.c.b(target, view);
                return;
        }
    }
}

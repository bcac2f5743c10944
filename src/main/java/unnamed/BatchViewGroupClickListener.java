/*
 * Forwards a click to one of two static handlers chosen by kind. Each handler receives the clicked
 * view and the stored view group, cast to the handler's own class.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class BatchViewGroupClickListener implements View.OnClickListener {
    public final int kind;
    public final ViewGroup viewGroup;

    public BatchViewGroupClickListener(ViewGroup viewGroup, int kind) {
        this.kind = kind;
        this.viewGroup = viewGroup;
    }

    @Override
    public final void onClick(View view) {
        ViewGroup payloadCenterView = this.viewGroup;
        // Kind 0 casts to com.batch.android.f0.d and every other kind to com.batch.android.f0.e. A
        // group of the wrong class fails with ClassCastException before either handler runs.
        switch (this.kind) {
            case 0:
                com.batch.android.f0.d.a((com.batch.android.f0.d) payloadCenterView, view);
                return;
            default:
                com.batch.android.f0.e.a((com.batch.android.f0.e) payloadCenterView, view);
                return;
        }
    }
}

/*
 * Click listener that sends a click to one of four static handlers, chosen by the type given at
 * construction, passing the stored fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class BatchFragmentClickListener implements View.OnClickListener {
    public final int type;
    public final Fragment fragment;

    public BatchFragmentClickListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                // Types 0 to 2 cast the fragment to com.batch.android.k.d, so a fragment of
                // another class throws ClassCastException only when clicked.
                com.batch.android.k.d.j0((com.batch.android.k.d) fragment, view);
                return;
            case 1:
                com.batch.android.k.d.k0((com.batch.android.k.d) fragment, view);
                return;
            case 2:
                com.batch.android.k.d.i0((com.batch.android.k.d) fragment, view);
                return;
            // Every other type, negatives included, casts the fragment to com.batch.android.k.c
            // instead.
            default:
                com.batch.android.k.c.i0((com.batch.android.k.c) fragment, view);
                return;
        }
    }
}

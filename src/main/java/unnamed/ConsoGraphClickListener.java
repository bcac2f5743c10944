/*
 * Click handler for ConsoGraphFragment: kind 0 reports a switch through trackGraphSwitch, and any
 * other kind shows the fragment's legend dialog.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.zalvonex.edfetmoi.presentation.feature.conso.ConsoGraphFragment;

public final class ConsoGraphClickListener implements View.OnClickListener {
    public final int kind;
    public final ConsoGraphFragment fragment;

    public ConsoGraphClickListener(ConsoGraphFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ConsoGraphFragment consoGraphFragment = this.fragment;
        // Both branches wrap their action in Callback's enter and exit hooks, and the return
        // inside try still runs the finally before the method leaves.
        switch (kind) {
            case 0:
                Callback.onClick_enter(view);
                try {
                    consoGraphFragment.trackGraphSwitch();
                    return;
                } finally {
                    Callback.onClick_exit();
                }
            default:
                Callback.onClick_enter(view);
                try {
                    // legendDialog must already be set. A null field throws inside the try, and
                    // the finally still calls onClick_exit.
                    consoGraphFragment.legendDialog.show();
                    return;
                } finally {
                    Callback.onClick_exit();
                }
        }
    }
}

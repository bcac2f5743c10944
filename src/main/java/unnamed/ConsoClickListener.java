/*
 * Click listener for a BaseConsoEcranFragment whose kind chooses which static handler on the
 * fragment class runs: kind 0 calls onPrimaryClick, and every other value calls onSecondaryClick.
 * Each click is bracketed by Callback.onClick_enter and onClick_exit, and the exit is reported on
 * the normal path and on the exception path alike.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.zalvonex.edfetmoi.presentation.feature.conso.consumption.BaseConsoEcranFragment;

public final class ConsoClickListener implements View.OnClickListener {
    public ConsoClickListener(BaseConsoEcranFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final BaseConsoEcranFragment fragment;
    public final int kind;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Reading the static field makes sure the fragment class is initialised.
                int classInit = BaseConsoEcranFragment.classInit;
                Callback.onClick_enter(view);
                try {
                    // The handler is static and takes the fragment as an argument; the listener
                    // adds only the kind choice and the enter/exit bracket.
                    BaseConsoEcranFragment.onPrimaryClick(this.fragment);
                    Callback.onClick_exit();
                    return;
                } catch (Throwable throwable) {
                    // Exit is reported before the rethrow, so enter and exit stay paired, and the
                    // original Throwable still reaches the caller.
                    Callback.onClick_exit();
                    throw throwable;
                }
            }
            default: {
                int classInit = BaseConsoEcranFragment.classInit;
                Callback.onClick_enter(view);
                try {
                    BaseConsoEcranFragment.onSecondaryClick(this.fragment);
                    Callback.onClick_exit();
                    return;
                } catch (Throwable throwable) {
                    Callback.onClick_exit();
                    throw throwable;
                }
            }
        }
    }
}

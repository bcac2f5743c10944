/*
 * Sends a click to DashboardBlocAstucesFragment.openConsumeBetterFragment with the index fixed at
 * construction, and brackets that call with Callback's enter and exit hooks.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.zalvonex.edfetmoi.presentation.feature.dashboard.astuces.DashboardBlocAstucesFragment;

public final class AstucesClickListener implements View.OnClickListener {
    public final DashboardBlocAstucesFragment fragment;

    public final int index;

    public AstucesClickListener(DashboardBlocAstucesFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        DashboardBlocAstucesFragment dashboardBlocAstucesFragment = this.fragment;
        int index = this.index;
        Callback.onClick_enter(view);
        try {
            DashboardBlocAstucesFragment.openConsumeBetterFragment(dashboardBlocAstucesFragment, index);
        } finally {
            Callback.onClick_exit();
        }
    }
}

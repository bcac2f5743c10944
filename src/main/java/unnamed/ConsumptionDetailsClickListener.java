/*
 * Routes a click to one of two static actions on a ConsumptionDetailsFragment: kind 0 calls
 * onResetClick and any other kind calls onRefreshClick. Each action is wrapped in Callback click
 * enter and exit hooks.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail.ConsumptionDetailsFragment;

public final class ConsumptionDetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final ConsumptionDetailsFragment fragment;

    public ConsumptionDetailsClickListener(ConsumptionDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ConsumptionDetailsFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                int index = ConsumptionDetailsFragment.defaultIndex;
                // Enter and exit stay paired: onClick_exit runs after a normal return and also
                // before any Throwable from the action is rethrown.
                Callback.onClick_enter(view);
                try {
                    ConsumptionDetailsFragment.onResetClick(fragment);
                    Callback.onClick_exit();
                    return;
                } catch (Throwable e) {
                    Callback.onClick_exit();
                    throw e;
                }
            }
            default: {
                int index = ConsumptionDetailsFragment.defaultIndex;
                Callback.onClick_enter(view);
                try {
                    // Uses the same pairing as the reset branch, so an exception from
                    // onRefreshClick still reaches the caller, but only after the exit hook.
                    ConsumptionDetailsFragment.onRefreshClick(fragment);
                    Callback.onClick_exit();
                    return;
                } catch (Throwable e) {
                    Callback.onClick_exit();
                    throw e;
                }
            }
        }
    }
}

/*
 * Click listener that asks the fragment to show its refuse dialog for a value and index fixed at
 * construction, wrapping the call in Callback.onClick_enter and onClick_exit.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl;
import com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule.MonEcheancierFragment;

public final class MonEcheancierValueClickListener implements View.OnClickListener {
    public final MonEcheancierFragment fragment;
    public final float value;
    public final int index;

    /**
     * Value and index are captured once; a listener built with (12.5f, 3) always passes 12.5 and
     * 3, whatever the fragment's state later.
     */
    public MonEcheancierValueClickListener(MonEcheancierFragment monEcheancierFragment, float value, int index) {
        this.fragment = monEcheancierFragment;
        this.value = value;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        MonEcheancierFragment monEcheancierFragment = this.fragment;
        EDFRedirectionUrl url = MonEcheancierFragment.redirectionUrl;
        Callback.onClick_enter(view);
        try {
            monEcheancierFragment.showRefuseDialog(this.value, this.index);
            Callback.onClick_exit();
        } catch (Throwable e) {
            // Exit runs before rethrowing so tracking stays balanced when showRefuseDialog fails.
            Callback.onClick_exit();
            throw e;
        }
    }
}

/*
 * Click listener for MonEcheancierFragment: variant 0 calls showValidateDialog and any other
 * variant calls callContact on the stored fragment. Each call is wrapped by Callback.onClick_enter
 * and onClick_exit, and exit also runs before any error is rethrown, so enter and exit stay
 * paired.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl;
import com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule.MonEcheancierFragment;

public final class MonEcheancierClickListener implements View.OnClickListener {
    public final int variant;
    public final MonEcheancierFragment fragment;

    public MonEcheancierClickListener(MonEcheancierFragment monEcheancierFragment, int variant) {
        this.variant = variant;
        this.fragment = monEcheancierFragment;
    }

    @Override
    public final void onClick(View view) {
        // The listener holds a strong reference to the fragment, so it keeps the fragment
        // reachable while a view holds the listener.
        MonEcheancierFragment monEcheancierFragment = this.fragment;
        switch (this.variant) {
            case 0:
                EDFRedirectionUrl url = MonEcheancierFragment.redirectionUrl;
                Callback.onClick_enter(view);
                try {
                    monEcheancierFragment.showValidateDialog();
                    Callback.onClick_exit();
                    return;
                } catch (Throwable e) {
                    // If showValidateDialog throws, click tracking is closed before the error
                    // propagates.
                    Callback.onClick_exit();
                    throw e;
                }
            default:
                EDFRedirectionUrl redirectUrl = MonEcheancierFragment.redirectionUrl;
                Callback.onClick_enter(view);
                try {
                    monEcheancierFragment.callContact();
                    Callback.onClick_exit();
                    return;
                } catch (Throwable e) {
                    // The same enter/exit pairing applies when callContact fails.
                    Callback.onClick_exit();
                    throw e;
                }
        }
    }
}

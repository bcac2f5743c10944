/*
 * Click listener for the payments screen that hands one trade agreement to one of three fragment
 * actions chosen by index. It either pays the bill, requests a key through requestTelefactKey, or
 * applies the SEPA mandate state. Fragment and agreement are fixed at construction, so each
 * listener serves one agreement. Every action is wrapped in Callback.onClick_enter and
 * onClick_exit, and exit also runs when the action throws.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl;
import com.zalvonex.edfetmoi.presentation.feature.bills.mypayments.MyPaymentsFragment;

public final class MyPaymentsClickListener implements View.OnClickListener {
    public final int index;
    public final MyPaymentsFragment fragment;
    public final TradeAgreement agreement;

    public MyPaymentsClickListener(MyPaymentsFragment fragment, TradeAgreement agreement, int index) {
        this.index = index;
        this.fragment = fragment;
        this.agreement = agreement;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 pays and index 1 requests the key; any other value, for example 2 or -1, applies
        // the mandate state.
        switch (this.index) {
            case 0: {
                EDFRedirectionUrl eDFRedirectionUrl = MyPaymentsFragment.paymentRedirectionUrl;
                Callback.onClick_enter(view);
                try {
                    // The agreement captured at construction is passed, not one looked up at click
                    // time.
                    this.fragment.onPayBillClicked(this.agreement);
                    Callback.onClick_exit();
                    return;
                } catch (Throwable e) {
                    // onClick_exit runs before the rethrow, so the enter/exit pair stays balanced
                    // even when the handler fails.
                    Callback.onClick_exit();
                    throw e;
                }
            }
            case 1: {
                EDFRedirectionUrl eDFRedirectionUrl = MyPaymentsFragment.paymentRedirectionUrl;
                Callback.onClick_enter(view);
                try {
                    this.fragment.requestTelefactKey(this.agreement);
                    Callback.onClick_exit();
                    return;
                } catch (Throwable e) {
                    Callback.onClick_exit();
                    throw e;
                }
            }
            default: {
                EDFRedirectionUrl eDFRedirectionUrl = MyPaymentsFragment.paymentRedirectionUrl;
                Callback.onClick_enter(view);
                try {
                    // A failure here propagates to the caller after onClick_exit, as in the other
                    // branches.
                    this.fragment.applySepaMandateState(this.agreement);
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

/*
 * Carries the fragment, waiting dialog and confirmation text into the billing request of the
 * electronic invoice path, which runs beside the payment info request with pendingRequests at 2.
 * Each event returns early when the host activity is finishing, so nothing is counted or shown
 * then.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services;

import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallback;
import com.zalvonex.edfetmoi.presentation.common.base.EDFFragmentActivityCommon;
import com.zalvonex.edfetmoi.presentation.common.dialog.WaitingDialog;

/**
 * Billing callback for the electronic invoice path. As with the payment info callback, only
 * onSuccess() (the answer, as the view model reports it) lowers the pending count, and the other
 * two events disconnect.
 */
class InAppServiceFragment$3 extends SimpleCallback {
    public final InAppServiceFragment fragment;
    public final WaitingDialog waitingDialog;
    public final String title;
    public final String message;

    public InAppServiceFragment$3(InAppServiceFragment inAppServiceFragment, WaitingDialog waitingDialog, String title, String message) {
        this.fragment = inAppServiceFragment;
        this.waitingDialog = waitingDialog;
        this.title = title;
        this.message = message;
    }


    @Override
    public final void onSuccess(final String response, final boolean flag) {
        if (fragment.hostActivity.isFinishing()) {
            return;
        }
        final EDFFragmentActivityCommon edfFragmentActivityCommon = (EDFFragmentActivityCommon)fragment.getActivity();
        // A null activity means the fragment is detached, so the disconnect is skipped.
        if (edfFragmentActivityCommon != null) {
            edfFragmentActivityCommon.disconnectApplicative(2);
        }
    }

    @Override
    public final void onFailure() {
        if (fragment.hostActivity.isFinishing()) {
            return;
        }
        final EDFFragmentActivityCommon edfFragmentActivityCommon = (EDFFragmentActivityCommon)fragment.getActivity();
        if (edfFragmentActivityCommon != null) {
            edfFragmentActivityCommon.disconnectApplicative(2);
        }
    }

    @Override
    public final void onSuccess() {
        if (fragment.hostActivity.isFinishing()) {
            return;
        }
        // One of the two decrements the invoice path needs: the confirmation shows only after the
        // payment info callback's onSuccess() also arrives, taking the count from 2 to 1 to 0 in
        // either order.
        InAppServiceFragment.onServiceRequestCompleted(fragment, waitingDialog, title, message);
    }
}

/*
 * Carries the fragment, waiting dialog and confirmation title and message into the trust statement
 * billing request. Each event first returns early if the host activity is finishing, so nothing is
 * counted or shown then.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services;

import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallback;
import com.zalvonex.edfetmoi.presentation.common.base.EDFFragmentActivityCommon;
import com.zalvonex.edfetmoi.presentation.common.dialog.WaitingDialog;

/**
 * Billing callback for the trust statement path. Both success events (onSuccess() is the one the
 * view model reports) count as an answer. Failure disconnects and leaves the count, so no
 * confirmation follows.
 */
class InAppServiceFragment$1 extends SimpleCallback {
    public final InAppServiceFragment fragment;
    public final WaitingDialog waitingDialog;
    public final String title;
    public final String message;

    public InAppServiceFragment$1(InAppServiceFragment inAppServiceFragment, WaitingDialog waitingDialog, String title, String message) {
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
        // With pendingRequests set to 1, this call takes it to 0 and shows the confirmation; if
        // the other success event also arrived, the count would go to -1 and no second dialog
        // would appear.
        InAppServiceFragment.onServiceRequestCompleted(fragment, waitingDialog, title, message);
    }

    @Override
    public final void onFailure() {
        if (fragment.hostActivity.isFinishing()) {
            return;
        }
        final EDFFragmentActivityCommon edfFragmentActivityCommon = (EDFFragmentActivityCommon)fragment.getActivity();
        // A detached fragment has no activity, so nothing is done.
        if (edfFragmentActivityCommon == null) {
            return;
        }
        edfFragmentActivityCommon.disconnectApplicative(2);
    }

    @Override
    public final void onSuccess() {
        if (fragment.hostActivity.isFinishing()) {
            return;
        }
        InAppServiceFragment.onServiceRequestCompleted(fragment, waitingDialog, title, message);
    }
}

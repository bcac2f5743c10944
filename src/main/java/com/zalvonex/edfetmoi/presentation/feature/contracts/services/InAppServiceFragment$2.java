package com.zalvonex.edfetmoi.presentation.feature.contracts.services;

import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallback;
import com.zalvonex.edfetmoi.presentation.common.base.EDFFragmentActivityCommon;
import com.zalvonex.edfetmoi.presentation.common.dialog.WaitingDialog;

/**
 * Payment info callback for the electronic invoice path. Only onSuccess() (the answer, as the view
 * model reports it) lowers the pending count; the other two events disconnect with the same code. handleServiceRequest also calls
 * onFailure directly when no request could be made.
 */
class InAppServiceFragment$2 extends SimpleCallback {
    public final InAppServiceFragment fragment;
    public final WaitingDialog waitingDialog;
    public final String title;
    public final String message;

    @Override
    public final void onSuccess(String response, boolean flag) {
        if (fragment.hostActivity.isFinishing()) {
            return;
        }
        // Skipped when the fragment is no longer attached to an activity.
        final EDFFragmentActivityCommon edfFragmentActivityCommon = (EDFFragmentActivityCommon)fragment.getActivity();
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
        // Counts as one of the two expected answers.
        InAppServiceFragment.onServiceRequestCompleted(fragment, waitingDialog, title, message);
    }

    public InAppServiceFragment$2(InAppServiceFragment inAppServiceFragment, WaitingDialog waitingDialog, String title, String message) {
        fragment = inAppServiceFragment;
        this.waitingDialog = waitingDialog;
        this.title = title;
        this.message = message;
    }
}

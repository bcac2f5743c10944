/*
 * Callback handed to the subscription request that turns its three outcomes into reactions on the
 * owning fragment. Each handler first checks that the fragment still has an activity that isn't
 * finishing, so a response arriving after the screen closes does nothing. On success, the waiting
 * dialog and a message naming the service go to the fragment's handleServiceRequest, and the
 * electronic invoice service also gets a YES consent. On error, the dialog is dismissed and a
 * failure alert is shown. On step completion, the activity is asked to disconnect.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services;

import com.zalvonex.edfdata.repository.configuration.repository.TranscoRepository;
import com.zalvonex.edfetmoi.android.resources.R;
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils;
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco22;
import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallback;
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue;
import com.zalvonex.edfetmoi.domain.usecase.contract.service.GetSubscribeServiceErrorPopupInformationUseCase;
import com.zalvonex.edfetmoi.presentation.common.base.EDFFragmentActivityCommon;
import com.zalvonex.edfetmoi.presentation.common.dialog.WaitingDialog;

import kotlin.Pair;

class InAppServiceSubscribeFragment$1 extends SimpleCallback {
    /**
     * Fragment whose activity, service name, trade agreement and view model every handler reads;
     * fixed at construction.
     */
    public final InAppServiceSubscribeFragment fragment;
    /**
     * Waiting dialog shown by validateSubscription before the request; dismissed here on error and
     * passed on to handleServiceRequest on success.
     */
    public final WaitingDialog dialog;

    public InAppServiceSubscribeFragment$1(InAppServiceSubscribeFragment fragment, WaitingDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onStepComplete() {
        // The host is cast to EDFFragmentActivityCommon, so it must extend that class or a
        // ClassCastException follows.
        if (this.fragment.getActivity() != null && !this.fragment.getActivity().isFinishing()) {
            ((EDFFragmentActivityCommon) this.fragment.getActivity()).disconnectApplicative(1);
        }
    }

    @Override
    public final void onError(String errorCode, boolean fullScreen) {
        if (this.fragment.getActivity() != null && !this.fragment.getActivity().isFinishing()) {
            this.dialog.dismiss();
            // Full-screen errors skip code parsing and show one fixed pair of string resources.
            if (fullScreen) {
                EDFAlertDialogUtils.showAlertDialog(this.fragment.activity, EDFAlertDialogType.FAILURE, R.string.MSG_AUTH_01_TITLE, R.string.msg_please_connect_mobile_version);
            } else {
                // Starts at DEFAULT_INT (0). A null or non-numeric code makes parseInt throw
                // NumberFormatException, which is swallowed, so the lookup runs with 0. For
                // example, "1409" becomes 1409 and "E12" stays 0.
                int errorCodeInt = InAppServiceSubscribeFragment.DEFAULT_INT;
                try {
                    errorCodeInt = Integer.parseInt(errorCode);
                } catch (NumberFormatException e) {
                }
                Pair<Integer, Integer> popupInformations;
                // Both branches run the same lookup and show the same alert. If the service is
                // neither, no alert appears, even though the dialog is already dismissed.
                if (this.fragment.isTrustStatement()) {
                    // The use case maps the numeric code to a (title, message) resource pair, read
                    // back as first and second.
                    popupInformations = GetSubscribeServiceErrorPopupInformationUseCase.getErrorPopupInformation(errorCodeInt);
                    EDFAlertDialogUtils.showAlertDialog(this.fragment.activity, EDFAlertDialogType.FAILURE, (Integer) popupInformations.getFirst(), (Integer) popupInformations.getSecond());
                } else if (this.fragment.isElectronicInvoice()) {
                    popupInformations = GetSubscribeServiceErrorPopupInformationUseCase.getErrorPopupInformation(errorCodeInt);
                    EDFAlertDialogUtils.showAlertDialog(this.fragment.activity, EDFAlertDialogType.FAILURE, (Integer) popupInformations.getFirst(), (Integer) popupInformations.getSecond());
                }
            }
        }
    }

    @Override
    public final void onSuccess() {
        if (this.fragment.getActivity() != null && !this.fragment.getActivity().isFinishing()) {
            // The success message is formatted with the service label that TranscoRepository
            // returns for the Transco22 enum of serviceName; a null serviceName inserts an empty
            // string instead.
            this.fragment.handleServiceRequest(this.dialog, this.fragment.activity.getString(R.string.contract_and_services_succesful_subscription), this.fragment.activity.getString(R.string.contract_and_services_succesful_subscription_message, new Object[]{this.fragment.serviceName == null ? "" : new TranscoRepository().getTransco22Value(Transco22.getEnum(this.fragment.serviceName)).getJavaValue()}));
            // The constant-first equals also accepts a null serviceName, which simply skips the
            // consent update.
            if ("FACTURE_ELECTRONIQUE".equals(this.fragment.serviceName)) {
                ((InAppServiceViewModel) this.fragment.viewModel).updateElectronicInvoiceConsent(this.fragment.tradeAgreement, ConsentValue.YES);
            }
        }
    }
}

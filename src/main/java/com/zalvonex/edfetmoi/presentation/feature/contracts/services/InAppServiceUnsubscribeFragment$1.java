/*
 * Callback for the termination request started from the unsubscribe screen. On success, it builds
 * a title and a message naming the service, passes them with the waiting dialog to
 * handleServiceRequest, and records a NO electronic invoice consent when that service was ended.
 * On error, it dismisses the dialog and shows a failure alert chosen by the numeric error code. On
 * step completion, it dismisses the dialog and asks the activity to disconnect.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services;

import com.zalvonex.edfdata.repository.configuration.repository.TranscoRepository;
import com.zalvonex.edfetmoi.android.resources.R;
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils;
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco22;
import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallback;
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue;
import com.zalvonex.edfetmoi.presentation.common.base.EDFFragmentActivityCommon;
import com.zalvonex.edfetmoi.presentation.common.dialog.WaitingDialog;

import kotlin.Pair;

class InAppServiceUnsubscribeFragment$1 extends SimpleCallback {
    public final InAppServiceUnsubscribeFragment fragment;
    public final WaitingDialog dialog;

    public InAppServiceUnsubscribeFragment$1(InAppServiceUnsubscribeFragment fragment, WaitingDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onStepComplete() {
        // requireActivity throws IllegalStateException when the fragment is detached, so this
        // check assumes the fragment is still attached.
        if (!this.fragment.requireActivity().isFinishing()) {
            this.dialog.dismiss();
            ((EDFFragmentActivityCommon) this.fragment.getActivity()).disconnectApplicative(1);
        }
    }

    @Override
    public final void onSuccess() {
        String title = this.fragment.activity.getString(R.string.msg_resiliation_impossible_text);
        // The service label comes from TranscoRepository via the Transco22 enum of serviceName; a
        // null serviceName inserts an empty string.
        String message = this.fragment.activity.getString(R.string.contract_and_services_resiliation_success,
                (this.fragment.serviceName == null) ? "" : new TranscoRepository().getTransco22Value(Transco22.getEnum(this.fragment.serviceName)).getJavaValue());
        this.fragment.handleServiceRequest(this.dialog, title, message);

        // The constant-first comparison accepts a null serviceName, which skips the consent
        // update.
        if ("FACTURE_ELECTRONIQUE".equals(this.fragment.serviceName)) {
            ((InAppServiceViewModel) this.fragment.viewModel).updateElectronicInvoiceConsent(this.fragment.tradeAgreement, ConsentValue.NO);
        }
    }

    @Override
    public final void onError(String errorCode, boolean fullScreen) {
        if (!this.fragment.requireActivity().isFinishing()) {
            this.dialog.dismiss();
            if (fullScreen) {
                // Full-screen errors show a fixed network message with no title and return before
                // any code parsing.
                EDFAlertDialogUtils.showAlertDialog(this.fragment.activity, EDFAlertDialogType.FAILURE, null, R.string.error_network_resiliation);
                return;
            }
            Pair<Integer, Integer> errorPopupInformation;
            // A null or non-numeric code falls back to 0 through the swallowed
            // NumberFormatException and then lands in the default case.
            int errorCodeInt = InAppServiceUnsubscribeFragment.DEFAULT_INT;
            try {
                errorCodeInt = Integer.parseInt(errorCode);
            } catch (NumberFormatException e) {
            }
            // For a service that is neither, the dialog is dismissed and no alert is shown.
            if (this.fragment.isTrustStatement() || this.fragment.isElectronicInvoice()) {
                // "1405" selects the unavailable-service pair, "1409" the impossible-action pair,
                // and any other value, including 0, the generic termination failure pair.
                switch (errorCodeInt) {
                    case 1405:
                        errorPopupInformation = new Pair(R.string.msg_unavailable_service_title, R.string.msg_unavailable_service_description_android);
                        break;
                    case 1409:
                        errorPopupInformation = new Pair(R.string.msg_impossible_action_title, R.string.msg_impossible_transaction_please_contact_text);
                        break;
                    default:
                        errorPopupInformation = new Pair(R.string.msg_resiliation_error_title_android, R.string.msg_resiliation_failed_text);
                        break;
                }
                // This alert is attached through requireActivity, while the full-screen branch
                // uses the stored activity field.
                EDFAlertDialogUtils.showAlertDialog(this.fragment.requireActivity(), EDFAlertDialogType.FAILURE, (Integer) errorPopupInformation.getFirst(), (Integer) errorPopupInformation.getSecond());
            }
        }
    }
}

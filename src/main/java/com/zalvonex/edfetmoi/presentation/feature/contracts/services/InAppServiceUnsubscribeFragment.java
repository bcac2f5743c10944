/*
 * Drives the termination screen for a subscribed service. After the activity is attached, it
 * reveals the section for the service, tracks the page and wires its button to an
 * UnsubscribeClickListener. For the FE service, an active, non-terminated electricity contract on
 * the ELEC_PE_WEB offer relabels the title and button and binds index 0 instead of 1.
 * confirmTermination creates a waiting dialog and a result callback, then shows a confirmation
 * dialog whose validate action carries both. onDestroy restores the toolbar.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services;

import android.os.Bundle;
import android.view.View;
import java.util.Objects;
import android.widget.Button;
import android.widget.TextView;

import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity;
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity;
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils;
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco02;
import com.zalvonex.edfetmoi.domain.usecase.common.IsContractTerminatedUseCase;
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetActiveElectricityContractUseCase;
import com.zalvonex.edfetmoi.presentation.common.dialog.WaitingDialog;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;

import unnamed.UnsubscribeClickListener;

public class InAppServiceUnsubscribeFragment extends InAppServiceFragment {
    /**
     * Fallback value the callback uses when an error code does not parse.
     */
    public static final int DEFAULT_INT = 0;
    /**
     * Set in onActivityCreated and null until then, which onDestroy guards against.
     */
    public EDFFragmentActivityPrivate activity;

    @Override public final int getLayoutResId() {
        return com.zalvonex.edfetmoi.R.layout.contract_service_unsubscribe_inapp;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.activity = (EDFFragmentActivityPrivate) getActivity();

        if (this.activity != null && !this.activity.isFinishing()) {
            // The toolbar flags mirror the subscribe screen: all false here, with the first flag
            // back to true in onDestroy.
            this.activity.updateToolbar(false, false, false, false);

            // The trust statement is checked first, so at most one section is shown.
            if (this.tradeAgreement != null) {
                if (isTrustStatement()) {
                    this.trackingUtils.trackPage(this.activity.getResources().getString(com.zalvonex.edfetmoi.android.resources.R.string.ContratServices_souscrit_RC_TC_PAGE));
                    getActivity().findViewById(com.zalvonex.edfetmoi.R.id.contract_service_unsubscribe_rc).setVisibility(View.VISIBLE);

                    Button unsubscribeRCButton = getActivity().findViewById(com.zalvonex.edfetmoi.R.id.contract_service_unsubscribe_rc_button);
                    // Index 1 is also the index the FE button gets when the contract test fails.
                    unsubscribeRCButton.setOnClickListener(new UnsubscribeClickListener(this, 1));
                } else if (isElectronicInvoice()) {
                    this.trackingUtils.trackPage(this.activity.getResources().getString(com.zalvonex.edfetmoi.android.resources.R.string.ContratServices_souscrit_FE_TC_PAGE));
                    getActivity().findViewById(com.zalvonex.edfetmoi.R.id.contract_service_unsubscribe_fe).setVisibility(View.VISIBLE);

                    Button unsubscribeFEButton = requireActivity().findViewById(com.zalvonex.edfetmoi.R.id.contract_service_unsubscribe_fe_button);

                    // Goes from agreement to entity to active contract, leaving contractEntity
                    // null if any step is missing.
                    ContractEntity contractEntity = null;
                    TradeAgreement agreement = this.tradeAgreement;
                    if (agreement != null) {
                        TradeAgreementEntity tradeAgreementEntity = agreement.getTradeAgreementEntity();
                        if (tradeAgreementEntity != null) {
                            contractEntity = GetActiveElectricityContractUseCase.getActiveContract(tradeAgreementEntity);
                        }
                    }
                    // All three conditions must hold: a contract exists, its offer name equals the
                    // ELEC_PE_WEB key (Objects.equals accepts a null name), and it is not
                    // terminated. Otherwise the button keeps its layout label and gets index 1.
                    if (contractEntity != null && Objects.equals(contractEntity.offer.name, Transco02.ELEC_PE_WEB.getKey()) && !IsContractTerminatedUseCase.isTerminated(contractEntity)) {
                        TextView titleTextView = requireActivity().findViewById(com.zalvonex.edfetmoi.R.id.unsubscribe_fe_title_textview);
                        titleTextView.setText(getString(com.zalvonex.edfetmoi.android.resources.R.string.contract_and_services_unsubscribe_elec_bill));

                        unsubscribeFEButton.setText(getString(com.zalvonex.edfetmoi.android.resources.R.string.contract_and_services_see_bills));

                        unsubscribeFEButton.setOnClickListener(new UnsubscribeClickListener(this, 0));
                    } else {
                        unsubscribeFEButton.setOnClickListener(new UnsubscribeClickListener(this, 1));
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Guarded because activity stays null if onActivityCreated never set it. The toolbar is
        // restored before super.onDestroy runs.
        if (this.activity != null && !this.activity.isFinishing()) {
            this.activity.updateToolbar(true, false, false, false);
        }
        super.onDestroy();
    }

    /**
     * The waiting dialog is created but not shown here. It and the callback go into
     * InAppServiceUnsubscribeAction, with index 0 for the trust statement and 1 for the FE
     * service.
     */
    public final void confirmTermination() {
        final WaitingDialog waitingDialog = new WaitingDialog(getActivity());

        InAppServiceUnsubscribeFragment$1 simpleCallback = new InAppServiceUnsubscribeFragment$1(this, waitingDialog);

        EDFAlertDialogType alertType;
        int titleRes;
        int messageRes;
        boolean cancellable;
        InAppServiceUnsubscribeAction validateListener;

        if (isTrustStatement()) {
            alertType = EDFAlertDialogType.ACTION;
            titleRes = com.zalvonex.edfetmoi.android.resources.R.string.msg_termination_confirmation_title;
            messageRes = com.zalvonex.edfetmoi.android.resources.R.string.contract_and_services_termination_confirmation;
            // The trust statement confirmation passes true for cancellable, and the FE
            // confirmation passes false.
            cancellable = true;
            validateListener = new InAppServiceUnsubscribeAction(this, waitingDialog, simpleCallback, 0);
        } else if (isElectronicInvoice()) {
            alertType = EDFAlertDialogType.ACTION;
            titleRes = com.zalvonex.edfetmoi.android.resources.R.string.msg_termination_confirmation_title;
            messageRes = com.zalvonex.edfetmoi.android.resources.R.string.contract_and_services_online_bill_termination_confirmation;
            cancellable = false;
            validateListener = new InAppServiceUnsubscribeAction(this, waitingDialog, simpleCallback, 1);
        } else {
            // When the service is neither, no dialog is shown and the callback is never used.
            return;
        }

        EDFAlertDialogUtils.showActionDialog(activity, alertType, titleRes, messageRes, cancellable, validateListener);
    }
}

/*
 * Runs the confirmation step of an unsubscribe screen as a no-argument Kotlin function. The action
 * type fixed at construction picks one of two branches. Each branch shows the waiting dialog,
 * sends a click tracking event and an analytics event, then asks the fragment's view model to end
 * the matching service for the fragment's trade agreement. The fragment supplies the tracking
 * helper, the analytics helper, the view model and the agreement, and invoke returns Unit on both
 * paths.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services;

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity;
import com.zalvonex.edfetmoi.android.resources.R;

import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;
import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallback;
import com.zalvonex.edfetmoi.presentation.common.dialog.WaitingDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Confirmation action of the unsubscribe screen: type 0 cancels the RC service,
 * any other type cancels the FE service.
 */
public final class InAppServiceUnsubscribeAction implements Function0 {
    /**
     * Only the value 0 selects the RC branch; every other value, negative ones included, takes the
     * FE branch.
     */
    public final int actionType;
    public final InAppServiceUnsubscribeFragment fragment;
    public final WaitingDialog waitingDialog;
    /**
     * Handed unchanged to the view model request and never called here, so it is never reached
     * when no request is made.
     */
    public final SimpleCallback callback;

    public InAppServiceUnsubscribeAction(
            InAppServiceUnsubscribeFragment fragment,
            WaitingDialog waitingDialog,
            SimpleCallback callback,
            int actionType
    ) {
        this.actionType = actionType;
        this.fragment = fragment;
        this.waitingDialog = waitingDialog;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        final SimpleCallback callback = this.callback;
        final WaitingDialog dialog = this.waitingDialog;
        final InAppServiceUnsubscribeFragment fragment = this.fragment;
        switch (this.actionType) {
            case 0: {
                int defaultInt = InAppServiceUnsubscribeFragment.DEFAULT_INT;
                // The dialog is shown before the agreement is checked, so it appears even when the
                // null checks below skip the request.
                dialog.show();
                TrackingUtils trackingUtils = fragment.trackingUtils;
                int resourceId = R.array.ContratServices_souscritResiliationRC_TC_Click;
                // The getClass call only dereferences the instance, so a null helper throws here;
                // the event itself goes through the static method.
                trackingUtils.getClass();
                TrackingUtils.sendClickEventFromResource(resourceId, null);
                String label = fragment.getString(R.string.ok_resiliation_rc_label);
                String eventName = fragment.getString(R.string.ok_resiliation_rc_nom_event);
                fragment.appsFlyerUtils.logEvent(label, eventName);
                TradeAgreement tradeAgreement = fragment.tradeAgreement;
                // A request is made only when both the agreement and its entity are non-null;
                // otherwise the method just returns.
                if (tradeAgreement != null) {
                    if (tradeAgreement.getTradeAgreementEntity() != null) {
                        // The contract type is cast to InAppServiceViewModel, so any other
                        // implementation of the contract throws ClassCastException here.
                        IInAppServiceContract.ViewModel viewModel = fragment.viewModel;
                        TradeAgreementEntity tradeAgreementEntity = tradeAgreement.getTradeAgreementEntity();
                        ((InAppServiceViewModel) viewModel).requestResilierRc(tradeAgreementEntity, false, callback);
                    }
                }
                return unit;
            }

            // Mirrors case 0 but uses the FE tracking and analytics resources and calls
            // requestResilierFe.
            default: {
                int defaultInt = InAppServiceUnsubscribeFragment.DEFAULT_INT;
                dialog.show();
                TrackingUtils trackingUtils = fragment.trackingUtils;
                int resourceId = R.array.ContratServices_souscritResiliationFE_TC_Click;
                trackingUtils.getClass();
                TrackingUtils.sendClickEventFromResource(resourceId, null);
                String label = fragment.getString(R.string.ok_resiliation_fe_label);
                String eventName = fragment.getString(R.string.ok_resiliation_fe_nom_event);
                fragment.appsFlyerUtils.logEvent(label, eventName);
                TradeAgreement tradeAgreement = fragment.tradeAgreement;
                if (tradeAgreement != null) {
                    if (tradeAgreement.getTradeAgreementEntity() != null) {
                        IInAppServiceContract.ViewModel viewModel = fragment.viewModel;
                        TradeAgreementEntity tradeAgreementEntity = tradeAgreement.getTradeAgreementEntity();
                        ((InAppServiceViewModel) viewModel).requestResilierFe(tradeAgreementEntity, false, callback);
                    }
                }
                return unit;
            }
        }
    }
}

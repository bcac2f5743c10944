/*
 * Reads the service name and trade agreement in onActivityCreated, then handleServiceRequest picks
 * the trust statement or electronic invoice path from the name. Each path sets pendingRequests to
 * the number of answers it waits for and passes callbacks that share this fragment, the waiting
 * dialog and the confirmation text. onServiceRequestCompleted lowers the count once per answer
 * and, at zero, dismisses the waiting dialog and shows the confirmation. Without onActivityCreated
 * first, serviceName is null and nothing is requested.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services;

import android.os.Bundle;

import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils;
import com.zalvonex.edfetmoi.data.cache.session.Session;
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco22;
import com.zalvonex.edfetmoi.presentation.common.dialog.WaitingDialog;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;

import io.reactivex.disposables.CompositeDisposable;

import unnamed.TradeAgreementLoader;

public abstract class InAppServiceFragment
extends InAppServiceBaseFragment {
    public TradeAgreement tradeAgreement = null;
    public EDFFragmentActivityPrivate hostActivity;
    public String serviceName = null;

    public static final int initialCount;
    /**
     * Outstanding answers for the current request: 1 on the trust statement path, 2 on the
     * electronic invoice path, lowered by onServiceRequestCompleted.
     */
    public int pendingRequests = 0;
    public final CompositeDisposable disposables = new CompositeDisposable();

    static {
        initialCount = 0;
    }

    // Shows the confirmation once every pending request has answered.
    public static void onServiceRequestCompleted(InAppServiceFragment inAppServiceFragment, WaitingDialog waitingDialog, String title, String message) {
        // Example: on the invoice path the first answer takes 2 to 1 and shows nothing; the second
        // takes 1 to 0. An extra answer takes 0 to -1, so the confirmation is not shown again.
        int n = inAppServiceFragment.pendingRequests;
        inAppServiceFragment.pendingRequests = --n;
        if (n == 0) {
            waitingDialog.dismiss();
            EDFAlertDialogUtils.showDialog(inAppServiceFragment.hostActivity, EDFAlertDialogType.CONFIRMATION, title, message, true, new TradeAgreementLoader(inAppServiceFragment, waitingDialog));
        }
    }

    public final void handleServiceRequest(final WaitingDialog waitingDialog, final String title, final String message) {
        if (isTrustStatement()) {
            // A finishing activity, or a missing agreement or entity, stops here with nothing
            // requested and the count unchanged.
            if (this.hostActivity.isFinishing() || this.tradeAgreement == null || this.tradeAgreement.getTradeAgreementEntity() == null) {
                return;
            }
            this.pendingRequests = 1;
            final IInAppServiceContract.ViewModel viewModel = this.viewModel;
            ((InAppServiceViewModel)viewModel).getBillingServicesUseCase(this.tradeAgreement.getTradeAgreementEntity(), new InAppServiceFragment$1(this, waitingDialog, title, message));
        }
        else if (this.isElectronicInvoice() && !this.hostActivity.isFinishing()) {
            // Both callbacks' onSuccess() must arrive, one from payment info and one from billing,
            // before the confirmation shows.
            this.pendingRequests = 2;
            final IInAppServiceContract.ViewModel viewModel2 = this.viewModel;
            final TradeAgreement agreement = this.tradeAgreement;
            final InAppServiceFragment$2 paymentInfoCallback = new InAppServiceFragment$2(this, waitingDialog, title, message);
            final InAppServiceViewModel inAppServiceViewModel = (InAppServiceViewModel)viewModel2;
            // Payment info request: the callback is answered on success or on error. A missing
            // agreement or entity means no payment request is subscribed, so the callback's
            // onFailure runs at once.
            inAppServiceViewModel.requestPaymentInfo(agreement, paymentInfoCallback);
            // Billing is requested only when the agreement and its entity exist; otherwise at most
            // one answer can come, so the count stays above zero.
            if (this.tradeAgreement != null && this.tradeAgreement.getTradeAgreementEntity() != null) {
                final IInAppServiceContract.ViewModel viewModel3 = this.viewModel;
                ((InAppServiceViewModel)viewModel3).getBillingServicesUseCase(this.tradeAgreement.getTradeAgreementEntity(), new InAppServiceFragment$3(this, waitingDialog, title, message));
            }
        }
    }

    public final boolean isElectronicInvoice() {
        // Case-insensitive match on the Transco22 key; a null serviceName gives false, as in
        // isTrustStatement.
        return serviceName != null && serviceName.equalsIgnoreCase(Transco22.FACTURE_ELECTRONIQUE.getKey());
    }

    public final boolean isTrustStatement() {
        return serviceName != null && serviceName.equalsIgnoreCase(Transco22.RELEVE_CONFIANCE.getKey());
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.hostActivity = (EDFFragmentActivityPrivate)this.getActivity();
        Bundle arguments = this.getArguments();
        // If the activity is missing or finishing or there are no arguments, serviceName stays
        // null and handleServiceRequest requests nothing.
        if (this.hostActivity != null && !this.hostActivity.isFinishing() && arguments != null) {
            this.serviceName = arguments.getString("service_name");
            this.tradeAgreement = Session.findTradeAgreement(arguments.getString("bp_number"), arguments.getString("trade_agreement_id"));
        }
    }

    @Override
    public final void onDestroyView() {
        // clear() disposes held subscriptions and keeps the container usable for a recreated view.
        this.disposables.clear();
        super.onDestroyView();
    }
}

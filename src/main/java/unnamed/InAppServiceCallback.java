/*
 * Consumes the values of an RxJava stream for an in-app service fragment. Each instance handles
 * either authentication outcomes (kind 0) or errors (any other kind), working through the
 * fragment's host activity and a waiting dialog. A successful authentication stores the refreshed
 * trade agreements, re-resolves the selected agreement and re-saves its eligibility services. It
 * then navigates according to the screen that opened the fragment. A failed authentication, an
 * expired token or an unavailable connection calls disconnectApplicative(2) on the host activity
 * while that activity is not finishing.
 */
package unnamed;

import android.app.Activity;
import android.os.BaseBundle;

import androidx.activity.ComponentActivity;

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException;
import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException;
import com.zalvonex.edfdata.repository.service.local.ServiceDataStore;
import com.zalvonex.edfdata.repository.service.model.EligibilityServiceEntity;
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity;
import com.zalvonex.edfetmoi.android.resources.R;
import com.zalvonex.edfetmoi.data.cache.session.Session;
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;
import com.zalvonex.edfetmoi.data.network.edf.callbacks.AuthenticationCallbackState;
import com.zalvonex.edfetmoi.presentation.common.base.EDFFragmentActivityCommon;
import com.zalvonex.edfetmoi.presentation.common.dialog.WaitingDialog;
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.InAppServiceFragment;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract;

import io.reactivex.functions.Consumer;

import java.util.List;

import timber.log.Timber;

import toothpick.ktp.KTP;

public final class InAppServiceCallback implements Consumer {
    /**
     * Picks the branch in accept: 0 casts the value to AuthenticationCallbackState, and any other
     * value casts it to Throwable, so a kind that does not match the stream fails with a
     * ClassCastException.
     */
    public final int kind;
    public final com.zalvonex.edfetmoi.presentation.feature.contracts.services.InAppServiceFragment fragment;
    /**
     * Dismissed only on authentication success and on connection-unavailable errors; every other
     * branch leaves it showing.
     */
    public final com.zalvonex.edfetmoi.presentation.common.dialog.WaitingDialog dialog;

    public InAppServiceCallback(com.zalvonex.edfetmoi.presentation.feature.contracts.services.InAppServiceFragment fragment, com.zalvonex.edfetmoi.presentation.common.dialog.WaitingDialog dialog, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object value) {
        List<EligibilityServiceEntity> eligibilityServices;
        String agreementId;
        WaitingDialog waitingDialog = this.dialog;
        InAppServiceFragment inAppServiceFragment = this.fragment;
        switch (this.kind) {
            case 0:
                AuthenticationCallbackState state = (AuthenticationCallbackState) value;
                int flags = InAppServiceFragment.initialCount;
                inAppServiceFragment.getClass();
                // A failed authentication disconnects only when the host activity exists and is
                // not finishing; a null or finishing host is ignored.
                if (state instanceof AuthenticationCallbackState.AuthenticationFailed) {
                    Activity activity = inAppServiceFragment.hostActivity;
                    if (activity != null && !activity.isFinishing()) {
                        inAppServiceFragment.hostActivity.disconnectApplicative(2);
                        return;
                    }
                    return;
                } else if (state instanceof AuthenticationCallbackState.AuthenticationSuccess) {
                    // The dialog is dismissed before the agreements are processed, so it closes
                    // even if a later step throws.
                    waitingDialog.dismiss();
                    List agreements = ((AuthenticationCallbackState.AuthenticationSuccess) state).tradeAgreements;
                    // Read before setTradeAgreements, so it holds the selection as it was before
                    // the refresh; the eligibility lookup below reads its entity.
                    TradeAgreement selectedTradeAgreement = inAppServiceFragment.hostActivity.getSelectedTradeAgreement();
                    EDFFragmentActivityPrivate eDFFragmentActivityPrivate = inAppServiceFragment.hostActivity;
                    eDFFragmentActivityPrivate.setTradeAgreements(agreements);
                    // Re-resolves the selection against the refreshed list through
                    // Session.findTradeAgreement, keyed by the id of the entity's bp and the
                    // entity's own id; this is skipped when nothing is selected or the selection
                    // has no entity.
                    if (eDFFragmentActivityPrivate.getSelectedTradeAgreement() != null && inAppServiceFragment.hostActivity.getSelectedTradeAgreement().getTradeAgreementEntity() != null) {
                        EDFFragmentActivityCommon eDFFragmentActivityCommon = inAppServiceFragment.hostActivity;
                        eDFFragmentActivityCommon.setSelectedTradeAgreement(Session.findTradeAgreement(eDFFragmentActivityCommon.getSelectedTradeAgreement().getTradeAgreementEntity().bp.getId(), inAppServiceFragment.hostActivity.getSelectedTradeAgreement().getTradeAgreementEntity().getId()));
                    }
                    TradeAgreement selectedTradeAgreement2 = inAppServiceFragment.hostActivity.getSelectedTradeAgreement();
                    // Eligibility services are read under the pre-refresh agreement's id and
                    // written back under the current selection's id; nothing is saved when the old
                    // entity or its id is null, or when the lookup returns null.
                    if (selectedTradeAgreement2 != null) {
                        TradeAgreementEntity tradeAgreementEntity = selectedTradeAgreement.getTradeAgreementEntity();
                        if (tradeAgreementEntity != null && (agreementId = tradeAgreementEntity.getId()) != null) {
                            eligibilityServices = ServiceDataStore.INSTANCE.getEligibilityServiceList(agreementId);
                        } else {
                            eligibilityServices = null;
                        }
                        if (eligibilityServices != null) {
                            ServiceDataStore.INSTANCE.saveEligibilityServices(inAppServiceFragment.hostActivity.getSelectedTradeAgreement().getTradeAgreementEntity().getId(), eligibilityServices);
                        }
                    }
                    // The "fromEcran" argument is compared case-insensitively with two localized
                    // strings; a missing bundle or key gives null, which matches neither string
                    // and falls through to a back press.
                    try {
                        BaseBundle arguments = inAppServiceFragment.getArguments();
                        String string = arguments != null ? arguments.getString("fromEcran") : null;
                        // When opened from bills payment, the fragment is popped and the home
                        // navigation, resolved from a Toothpick subscope of the activity, shows
                        // tab 0.
                        if (inAppServiceFragment.getResources().getString(R.string.bills_payment_title).equalsIgnoreCase(string)) {
                            inAppServiceFragment.requireActivity().getSupportFragmentManager().popBackStack();
                            KTP.INSTANCE.openRootScope().openSubScope(inAppServiceFragment.getActivity()).getInstance(IHomeViewContract.ViewNavigation.class).showTab(0);
                            return;
                        } else if (!inAppServiceFragment.getResources().getString(R.string.menu_contract_services).equalsIgnoreCase(string)) {
                            if (inAppServiceFragment.getActivity() != null) {
                                inAppServiceFragment.getActivity().onBackPressed();
                                return;
                            }
                            return;
                        } else {
                            // When opened from contract services, the fragment is popped and the
                            // contract services view is reopened through the same navigation.
                            inAppServiceFragment.requireActivity().getSupportFragmentManager().popBackStack();
                            KTP.INSTANCE.openRootScope().openSubScope(inAppServiceFragment.getActivity()).getInstance(IHomeViewContract.ViewNavigation.class).showContractServices();
                            return;
                        }
                    } catch (Exception e) {
                        // An exception from navigation, such as requireActivity on a detached
                        // fragment, is logged and answered with a back press if an activity is
                        // present.
                        Timber.d(e);
                        ComponentActivity activity2 = inAppServiceFragment.getActivity();
                        if (activity2 != null) {
                            activity2.onBackPressed();
                            return;
                        }
                        return;
                    }
                } else {
                    return;
                }
            default:
                Throwable error = (Throwable) value;
                int flagsOnError = InAppServiceFragment.initialCount;
                inAppServiceFragment.getClass();
                // An expired access token disconnects unless the host is finishing, but leaves the
                // dialog open.
                if (error instanceof AccessTokenExpiredException) {
                    if (!inAppServiceFragment.hostActivity.isFinishing()) {
                        inAppServiceFragment.hostActivity.disconnectApplicative(2);
                    }
                } else if ((error instanceof ConnectionUnavailableException) && !inAppServiceFragment.hostActivity.isFinishing()) {
                    inAppServiceFragment.hostActivity.disconnectApplicative(2);
                    waitingDialog.dismiss();
                }
                Timber.d(error);
                return;
        }
    }
}

/*
 * Declares what a dashboard view model offers its screen: observable state streams the view
 * subscribes to, plus commands the view calls on user actions. Most streams are Android LiveData,
 * one per dashboard block such as electricity and gas indexes, payment schedules, consent popup,
 * partner service, eco gestures and loyalty club. Helpful challenges instead come as a kotlinx
 * StateFlow, which always holds a current value. Trade agreement callbacks take either
 * TradeAgreement or TradeAgreementEntity, so implementations must handle both models.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard;

import androidx.lifecycle.LiveData;

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity;
import com.zalvonex.edfetmoi.data.model.edelia.ElecIndexEdelia;
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;
import com.zalvonex.edfetmoi.data.network.edf.callbacks.ComposerDocumentState;
import com.zalvonex.edfetmoi.data.network.edf.callbacks.GetGasIndexesState;
import com.zalvonex.edfetmoi.data.network.edf.callbacks.PartnerServiceState;
import com.zalvonex.edfetmoi.data.network.edf.callbacks.ShouldShowNewsFeedOrEcoGesturesState;
import com.zalvonex.edfetmoi.data.network.edf.callbacks.TelefactKeyState;
import com.zalvonex.edfetmoi.domain.data.bills.mypayments.MyPaymentsViewState;
import com.zalvonex.edfetmoi.domain.data.consent.ConsentMainPopupViewState;
import com.zalvonex.edfetmoi.domain.data.consumebetter.EcoGestureEntity;
import com.zalvonex.edfetmoi.domain.data.dashboard.PaymentBlocViewState;
import com.zalvonex.edfetmoi.domain.data.dashboard.PaymentSchedulesEntityState;
import com.zalvonex.edfetmoi.domain.data.index.GetElectricityIndexesWsState;
import com.zalvonex.edfetmoi.domain.data.loyaltyclub.LoyaltyClubState;
import com.zalvonex.edfetmoi.domain.data.navigation.TimelineRedirection;
import com.zalvonex.edfetmoi.presentation.feature.dashboard.helpfulchallenges.HelpfulChallengesUiState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;

public interface IDashboardContract$ViewModel {

    boolean isAvailable();

    boolean isActive();

    boolean isValidKey(String key);

    /**
     * This stream can be observed, whereas getElecIndexes returns a plain List with no change
     * notification.
     */
    LiveData<GetElectricityIndexesWsState> getElectricityIndexesWs();

    void setFlag(boolean validate);

    List<ElecIndexEdelia> getElecIndexes();


    LiveData<ComposerDocumentState> getComposerDocument();

    LiveData<TelefactKeyState> getTelefactKey();

    LiveData<TimelineRedirection> getTimelineRedirection();

    LiveData<ShouldShowNewsFeedOrEcoGesturesState> getShouldShowNewsFeedOrEcoGestures();

    LiveData<PaymentSchedulesEntityState> getPaymentSchedules();

    LiveData<GetGasIndexesState> getGasIndexes();

    LiveData<ConsentMainPopupViewState> getConsentMainPopup();

    LiveData<PaymentBlocViewState> getPaymentBloc();

    LiveData<MyPaymentsViewState> getMyPayments();

    LiveData<PartnerServiceState> getPartnerService();

    LiveData<List<EcoGestureEntity>> getEcoGestures();

    LiveData<LoyaltyClubState> getLoyaltyClubState();

    /**
     * Error text arrives as plain strings on its own stream, apart from the state types of the
     * other blocks.
     */
    LiveData<String> getError();

    /**
     * Takes no arguments and returns nothing, so any reloaded data has to be read from the exposed
     * streams.
     */
    void refresh();

    boolean isTradeAgreementEligible(TradeAgreementEntity tradeAgreement);

    void onTradeAgreementAction(TradeAgreement tradeAgreement);

    void onTradeAgreementToggle(TradeAgreement tradeAgreement, boolean isChecked);

    void onTradeAgreementUpdate(TradeAgreement tradeAgreement);

    /**
     * onOpen is a no-argument Kotlin lambda that the implementation may invoke; Function0<Unit> is
     * how Kotlin's () -> Unit appears to Java.
     */
    void onTradeAgreementConfirm(TradeAgreement tradeAgreement, Function0<Unit> onOpen);

    void onTradeAgreementOpen(TradeAgreement tradeAgreement);

    void onTradeAgreementSelect(TradeAgreement tradeAgreement);

    void onTradeAgreementEntityAction(TradeAgreementEntity tradeAgreement);

    void onTradeAgreementRemove(TradeAgreementEntity tradeAgreement);

    void onTradeAgreementClose(TradeAgreement tradeAgreement);

    void showMessage(String s, String s2, String s3);

    void showDialog(String s, String s2);

    void onConfirm(Function0<Unit> onOpen);

    /**
     * Returned as a StateFlow rather than LiveData, so callers collect it from a coroutine.
     */
    StateFlow<HelpfulChallengesUiState> getHelpfulChallenges();
}

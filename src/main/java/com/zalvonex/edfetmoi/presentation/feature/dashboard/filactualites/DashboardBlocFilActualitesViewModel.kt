package com.zalvonex.edfetmoi.presentation.feature.dashboard.filactualites

import androidx.lifecycle.MutableLiveData

import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.domain.data.consent.ConsentMainPopupViewState
import com.zalvonex.edfetmoi.domain.data.navigation.TimelineRedirection
import com.zalvonex.edfetmoi.domain.usecase.navigation.GetTimelineRedirectionUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup.GetConsentPopupViewStateUseCase
import com.zalvonex.edfetmoi.presentation.common.viewmodel.KoinBaseViewModel
import com.zalvonex.edfetmoi.presentation.feature.consent.AbstractEditConsentFragment

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.schedulers.Schedulers

/**
 * Feeds the news feed dashboard bloc with the timeline redirection and the consent popup state.
 */
class DashboardBlocFilActualitesViewModel(
    private val timelineRedirectionUseCase: GetTimelineRedirectionUseCase,
    private val consentPopupUseCase: GetConsentPopupViewStateUseCase
) : KoinBaseViewModel() {

    val timelineRedirectionLiveData: MutableLiveData<TimelineRedirection> =
        MutableLiveData()

    val consentMainPopupLiveData: MutableLiveData<ConsentMainPopupViewState> =
        MutableLiveData()

    fun getTimelineRedirection() {
        // The use case runs on the io scheduler and its result reaches the LiveData on the main
        // thread only through doOnSuccess, so a failed single leaves the last value in place.
        subscribeSingle(
            timelineRedirectionUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    timelineRedirectionLiveData.value = it
                }, "UpdateContractAttributes"
        )
    }

    /**
     * The consent popup of the trade agreement, opened from the dashboard: its state (or an Error
     * state when it cannot be built) reaches [consentMainPopupLiveData].
     */
    fun buildConsentMainPopup(tradeAgreement: TradeAgreement?) {
        subscribeSingle(
            consentPopupUseCase.execute(
                tradeAgreement,
                AbstractEditConsentFragment.EditConsentSource.EDIT_CONSENT_SOURCE_DASHBOARD_OR_MENU
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(BuildConsentMainPopupSuccessLambda(this))
                .doOnError(BuildConsentMainPopupErrorLambda(this)),
            "GetConsentPopupViewStateUseCase"
        )
    }

}

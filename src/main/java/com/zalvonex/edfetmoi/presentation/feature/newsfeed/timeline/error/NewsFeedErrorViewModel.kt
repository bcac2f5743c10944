/*
 * Holds the consent use cases and the popup LiveData, and runs the popup pipeline: fetch the
 * agreement's consents, derive a consent source type, build the popup state, then post it. The
 * Build* function classes receive this view model and read its public use-case fields and
 * LiveData, so those fields are their shared contract. Subscriptions live in one
 * CompositeDisposable that is disposed when the view model is cleared.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.error

import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import com.zalvonex.edfetmoi.domain.data.consent.ConsentMainPopupViewState
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup.BuildConsentMainPopupForEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup.GetConsentEnergyStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup.GetConsentStateFromElecAndGazUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup.GetConsentStateUseCase
import com.zalvonex.edfetmoi.presentation.common.viewmodel.KoinBaseViewModel

class NewsFeedErrorViewModel(
    val consentUseCase: GetConsentUseCase,
    val consentEnergyStateUseCase: GetConsentEnergyStateUseCase,
    val buildConsentPopupUseCase: BuildConsentMainPopupForEnergyUseCase,
    val consentStateUseCase: GetConsentStateUseCase,
    val consentStateFromElecAndGazUseCase: GetConsentStateFromElecAndGazUseCase
) : KoinBaseViewModel() {

    /**
     * Written through postValue by the subscribe handlers, because results arrive on an io thread.
     */
    val consentMainPopupState = MutableLiveData<ConsentMainPopupViewState>()

    private val consentDisposables = CompositeDisposable()

    /**
     * Works out which consent the agreement still lacks and builds its popup; the state (or Error)
     * lands in [consentMainPopupState].
     */
    fun buildConsentMainPopup(tradeAgreement: TradeAgreement) {
        // subscribeOn moves the whole chain to the io scheduler; each call adds a new subscription
        // without cancelling earlier ones.
        consentDisposables.add(consentUseCase.execute(tradeAgreement.tradeAgreementEntity)
            .map { consents -> consentStateUseCase.execute(consents) }
            .flatMap(BuildConsentMainPopupAgreement(this, tradeAgreement))
            .subscribeOn(Schedulers.io())
            .subscribe(BuildConsentMainPopupStateUpdate(this), BuildConsentMainPopupErrorUpdate(this)))
    }

    /**
     * Disposing stops pending popup work from posting after the view model is cleared.
     */
    override fun onCleared() {
        consentDisposables.dispose()
        super.onCleared()
    }
}

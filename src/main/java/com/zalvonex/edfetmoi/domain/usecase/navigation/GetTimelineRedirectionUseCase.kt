/*
 * Works out where the timeline should send the user. It takes the trade agreement cached in
 * Session, asks the popup use case for a view state with the dashboard-or-menu source, and maps
 * that state through ConsentPopupRedirectionMapper. A missing agreement or a failed lookup becomes
 * an Error redirection that carries a fresh error state, so failures reach subscribers as a value,
 * not as an error signal.
 */
package com.zalvonex.edfetmoi.domain.usecase.navigation

import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.domain.data.consent.ConsentMainPopupViewState
import com.zalvonex.edfetmoi.domain.data.navigation.TimelineRedirection
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup.GetConsentPopupViewStateUseCase
import com.zalvonex.edfetmoi.presentation.feature.consent.AbstractEditConsentFragment

import io.reactivex.Single

import javax.inject.Inject

open class GetTimelineRedirectionUseCase
@Inject constructor() {

    @Inject
    lateinit var getConsentPopupViewStateUseCase: GetConsentPopupViewStateUseCase

    // Wrapping the agreement in Single.just and calling the popup use case inside flatMap means an
    // exception thrown there is turned into an Rx error, which onErrorReturn can then catch.
    fun execute(): Single<TimelineRedirection> =
        Session.tradeAgreementSelectedInCache
            ?.let { tradeAgreement ->
                Single.just(tradeAgreement)
                    .flatMap {
                        // The source marks this request as coming from the dashboard or the menu,
                        // not from another consent edit entry point.
                        getConsentPopupViewStateUseCase.execute(it, AbstractEditConsentFragment.EditConsentSource.EDIT_CONSENT_SOURCE_DASHBOARD_OR_MENU)
                            .map(ConsentPopupRedirectionMapper)
                    }
                    .onErrorReturn { TimelineRedirection.Error(ConsentMainPopupViewState.Error()) }
            }
            ?: Single.just<TimelineRedirection>(TimelineRedirection.Error(ConsentMainPopupViewState.Error()))
}

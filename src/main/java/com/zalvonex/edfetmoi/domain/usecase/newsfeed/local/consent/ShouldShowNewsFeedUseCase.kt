/*
 * Works out the news feed state and returns it as a one-item Observable. Checks on the session's
 * default trade agreement run first, and any failure returns NOT_ELIGIBLE at once. Only after
 * those checks are consents fetched, for the agreement passed in, which may not be the default
 * one. The consent step combines the daily Linky and Gazpar entries into ELIGIBLE, CONSENTED or
 * NOT_ELIGIBLE.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue
import com.zalvonex.edfetmoi.domain.data.consent.NewsFeedState
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.HasGivenNewsFeedConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.session.IsTradeAgreementTerminatedUseCase

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Determines whether the news feed should be shown to the user
 */
open class ShouldShowNewsFeedUseCase() {

    /**
     * The no-argument constructor leaves all three lateinit fields unset, so callers who use it
     * must assign getConsentUseCase before execute reaches the consent fetch.
     */
    constructor(getConsentUseCase: GetConsentUseCase, hasGivenNewsFeedConsentUseCase: HasGivenNewsFeedConsentUseCase) : this() {
        this.getConsentUseCase = getConsentUseCase
        this.hasGivenNewsFeedConsentUseCase = hasGivenNewsFeedConsentUseCase
    }
    lateinit var getConsentUseCase: GetConsentUseCase
    lateinit var hasGivenNewsFeedConsentUseCase: HasGivenNewsFeedConsentUseCase
    lateinit var hasSubscribedToEquilibreUseCase: com.zalvonex.edfetmoi.domain.usecase.tradeagreement.HasSubscribedToEquilibreUseCase

    fun execute(tradeAgreementEntity: TradeAgreementEntity): Observable<NewsFeedState> {
        // A null default agreement skips the whole block and falls to the elvis branch, which
        // gives NOT_ELIGIBLE; the return statements inside let leave execute directly.
        return Session.defaultTradeAgreement?.let { defaultTradeAgreement ->
            // If the default contract is terminated, then do not show news feed
            if (IsTradeAgreementTerminatedUseCase().execute(defaultTradeAgreement)) {
                return Observable.just(NewsFeedState.NOT_ELIGIBLE)
            }

            // If the default contract is not CoSubscribed (balanced budget only), it is not eligible
            if (!defaultTradeAgreement.accordCoSouscritEquilibre) {
                return Observable.just(NewsFeedState.NOT_ELIGIBLE)
            }

            // Errors from the consent fetch go through to the returned Observable unchanged.
            return getConsentUseCase.execute(tradeAgreementEntity)
                .flatMapObservable { consents ->
                    // Retrieve Linky and Gazpar consents
                    val linkyConsent = consents.firstOrNull { it.type == ConsentType.LINKY_DAILY }
                    val gazparConsent =
                        consents.firstOrNull { it.type == ConsentType.GAZPAR_DAILY }

                    // Both flags are combined with OR across the two types, so they can come from
                    // different entries: Gazpar YES but not eligible, with Linky eligible and NO,
                    // gives eligible true and yes true, so the result is CONSENTED.
                    val linkyGazparConsentYes =
                        (gazparConsent?.value == ConsentValue.YES || linkyConsent?.value == ConsentValue.YES)
                    val linkyGazparConsentEligible =
                        (gazparConsent?.isEligible == true) || linkyConsent?.isEligible == true

                    // Wraps the single computed state, so the stream emits once and then
                    // completes.
                    Single.just(
                        // If either Linky or Gazpar is eligible, and consent is not yet given
                        // then return ELIGIBLE

                        when {
                            // For example, Linky eligible with value NO and no Gazpar entry gives
                            // ELIGIBLE; if neither entry is eligible the result is NOT_ELIGIBLE
                            // whatever the values are.
                            linkyGazparConsentEligible && !linkyGazparConsentYes -> NewsFeedState.ELIGIBLE
                            linkyGazparConsentEligible && linkyGazparConsentYes -> NewsFeedState.CONSENTED
                            else -> NewsFeedState.NOT_ELIGIBLE
                        }
                    ).toObservable()
                }

        } ?: Observable.just(NewsFeedState.NOT_ELIGIBLE)
    }
}

/*
 * Two steps make the date. GetConsentUseCase loads the agreement's consents as a Single, then
 * GetConsentDateByNewsFeedTypeUseCase picks the acceptance date for the energies the feed follows.
 * flatMapMaybe turns the pair into a Maybe, so an empty pick completes without a value, and an
 * error from either step reaches the subscriber.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import io.reactivex.Maybe
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Date

/**
 * The news feed consent date of a trade agreement (see [GetConsentDateByNewsFeedTypeUseCase]),
 * read from its known consents; empty without one.
 */
interface GetConsentDateUseCase {
    fun execute(tradeAgreement: TradeAgreementEntity): Maybe<Date>
}

class GetConsentDateUseCaseImpl : GetConsentDateUseCase, KoinComponent {

    /**
     * Both dependencies are resolved lazily from Koin on first access, not when the object is
     * built.
     */
    private val getConsentUseCase: GetConsentUseCase by inject()
    private val getConsentDateByNewsFeedTypeUseCase: GetConsentDateByNewsFeedTypeUseCase by inject()

    override fun execute(tradeAgreement: TradeAgreementEntity): Maybe<Date> =
        getConsentUseCase.execute(tradeAgreement).flatMapMaybe { consents ->
            getConsentDateByNewsFeedTypeUseCase.execute(tradeAgreement, consents)
        }
}

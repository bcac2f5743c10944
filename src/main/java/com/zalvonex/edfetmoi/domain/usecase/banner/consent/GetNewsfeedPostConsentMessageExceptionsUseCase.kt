package com.zalvonex.edfetmoi.domain.usecase.banner.consent

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import com.zalvonex.edfetmoi.domain.data.newsfeed.BannerMessageViewState

/**
 * The newsfeed banner that follows a consent, or null when none applies. Only a trade agreement
 * with both an electricity and a gas contract gets one.
 */
interface GetNewsfeedPostConsentMessageExceptionsUseCase {
    fun execute(tradeAgreement: TradeAgreementEntity, consents: List<ConsentEntity>): BannerMessageViewState?
}

package com.zalvonex.edfetmoi.domain.usecase.common.homepagepref

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity

/**
 * Whether the user chose the newsfeed as home page for this trade agreement.
 */
class DidUserPutNewsfeedForHomepageUseCase : AbstractHomePagePrefUseCase() {

    fun execute(tradeAgreementEntity: TradeAgreementEntity?): Boolean =
        tradeAgreementEntity != null && getNewsfeedHomePageTradeAgreementId() == tradeAgreementEntity.id
}

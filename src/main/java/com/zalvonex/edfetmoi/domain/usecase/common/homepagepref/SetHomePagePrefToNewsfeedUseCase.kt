package com.zalvonex.edfetmoi.domain.usecase.common.homepagepref

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity

/**
 * Records the newsfeed as the user's home page for this trade agreement (the choice that
 * DidUserPutNewsfeedForHomepageUseCase reads back).
 */
class SetHomePagePrefToNewsfeedUseCase : AbstractHomePagePrefUseCase() {

    fun execute(tradeAgreementEntity: TradeAgreementEntity) {
        getPreferences()?.edit()
            ?.putString(KEY_NEWSFEED_HOMEPAGE_TRADE_AGREEMENT_ID, tradeAgreementEntity.id)
            ?.apply()
    }
}

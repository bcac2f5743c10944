package com.zalvonex.edfetmoi.domain.usecase.common.homepagepref

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity

/**
 * Makes the newsfeed the home page for this trade agreement (DidUserPutNewsfeedForHomepageUseCase
 * reads the choice back).
 */
class SetHomePagePrefToNewsfeedUseCase : AbstractHomePagePrefUseCase() {

    fun execute(tradeAgreementEntity: TradeAgreementEntity) {
        getPreferences()?.edit()?.putString(KEY_NEWSFEED_HOMEPAGE_TRADE_AGREEMENT_ID, tradeAgreementEntity.id)?.apply()
    }
}

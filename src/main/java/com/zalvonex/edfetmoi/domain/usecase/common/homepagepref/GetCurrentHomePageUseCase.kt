package com.zalvonex.edfetmoi.domain.usecase.common.homepagepref

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity

/**
 * Which page opens first for this trade agreement: the newsfeed when the user chose it for that
 * agreement, else the dashboard.
 */
class GetCurrentHomePageUseCase {

    /** Set by Toothpick (GetCurrentHomePageUseCase__MemberInjector) after construction. */
    lateinit var didUserPutNewsfeedForHomepageUseCase: DidUserPutNewsfeedForHomepageUseCase

    fun getCurrentHomePage(tradeAgreementEntity: TradeAgreementEntity?): CurrentHomePage =
        if (didUserPutNewsfeedForHomepageUseCase.execute(tradeAgreementEntity)) CurrentHomePage.NEWSFEED else CurrentHomePage.DASHBOARD

    enum class CurrentHomePage {
        DASHBOARD,
        NEWSFEED
    }
}

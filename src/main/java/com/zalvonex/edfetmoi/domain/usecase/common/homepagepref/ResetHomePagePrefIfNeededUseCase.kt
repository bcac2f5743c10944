package com.zalvonex.edfetmoi.domain.usecase.common.homepagepref

import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import io.reactivex.Completable
import unnamed.HomePagePrefResetAction

/**
 * The newsfeed-as-home-page choice holds for the trade agreement it was made for: it is reset when
 * another agreement (or none) is the selected one.
 */
class ResetHomePagePrefIfNeededUseCase : AbstractHomePagePrefUseCase() {

    fun isResetNeeded(tradeAgreement: TradeAgreement?): Boolean {
        val chosenFor = getNewsfeedHomePageTradeAgreementId() ?: return false
        return chosenFor != tradeAgreement?.tradeAgreementEntity?.id
    }

    /** Resets the choice on subscription, when needed. */
    fun buildCompletable(tradeAgreement: TradeAgreement?): Completable =
        Completable.defer {
            if (isResetNeeded(tradeAgreement)) Completable.fromAction(HomePagePrefResetAction(this)) else Completable.complete()
        }

    fun execute(tradeAgreement: TradeAgreement?): Completable = buildCompletable(tradeAgreement)
}

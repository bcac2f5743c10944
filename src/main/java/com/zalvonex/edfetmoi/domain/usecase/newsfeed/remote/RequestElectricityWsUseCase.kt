package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.monthly.RefreshSmartMonthlyElecConsumptionsUseCase
import io.reactivex.Completable

/**
 * Asks the web service for the electricity data of the news feed: the smart meter's monthly
 * consumptions of the contract between the two months (yyyy-MM).
 */
open class RequestElectricityWsUseCase {

    lateinit var refreshSmartMonthlyElecConsumptionsUseCase: RefreshSmartMonthlyElecConsumptionsUseCase

    fun execute(
        beginMonth: String,
        endMonth: String,
        includeAll: Boolean,
        forceRefresh: Boolean,
        tradeAgreement: TradeAgreementEntity,
    ): Completable =
        refreshSmartMonthlyElecConsumptionsUseCase.execute(beginMonth, endMonth, forceRefresh, includeAll, tradeAgreement.id)
}

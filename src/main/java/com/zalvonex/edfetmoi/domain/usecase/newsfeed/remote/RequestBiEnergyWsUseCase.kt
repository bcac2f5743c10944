package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import io.reactivex.Completable

/**
 * Asks the web service for both energies' data of the news feed between the two months
 * (yyyy-MM). Both requests run; the call fails once both are done if either failed. The DI
 * factory sets both use cases.
 */
open class RequestBiEnergyWsUseCase {

    lateinit var requestElectricityWsUseCase: RequestElectricityWsUseCase
    lateinit var refreshMonthlyGasConsumptionUseCase: RefreshMonthlyGasConsumptionUseCase

    fun execute(
        beginMonth: String,
        endMonth: String,
        includeAll: Boolean,
        forceRefresh: Boolean,
        tradeAgreement: TradeAgreementEntity,
    ): Completable =
        Completable.mergeArrayDelayError(
            requestElectricityWsUseCase.execute(beginMonth, endMonth, includeAll, forceRefresh, tradeAgreement),
            refreshMonthlyGasConsumptionUseCase.execute(beginMonth, endMonth, forceRefresh, includeAll),
        )
}

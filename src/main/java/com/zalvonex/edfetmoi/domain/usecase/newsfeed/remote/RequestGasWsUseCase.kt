package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote

import io.reactivex.Completable

/**
 * Asks the web service for the gas data of the news feed: the monthly consumptions between the
 * two months (yyyy-MM). The DI factory sets the refresh use case.
 */
open class RequestGasWsUseCase {

    lateinit var refreshMonthlyGasConsumptionUseCase: RefreshMonthlyGasConsumptionUseCase

    fun execute(beginMonth: String, endMonth: String, includeAll: Boolean, forceRefresh: Boolean): Completable =
        refreshMonthlyGasConsumptionUseCase.execute(beginMonth, endMonth, forceRefresh, includeAll)
}

package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.monthly

import com.zalvonex.edfetmoi.domain.usecase.consumption.monthly.RequestMonthlyElecConsumptionsUseCase

/**
 * [RefreshSmartMonthlyElecConsumptionsUseCase] as the Koin start-up module builds it, from the
 * request use case, the stored months and the estimation-date use case the request's months are
 * dated with.
 */
class RefreshSmartMonthlyElecConsumptionsUseCaseImpl(
    requestMonthlyElecConsumptionsUseCase: RequestMonthlyElecConsumptionsUseCase,
    getSmartMonthlyElecConsumptionsDBUseCase: GetSmartMonthlyElecConsumptionsDBUseCase,
    val getMonthlyElecEstimationDateUseCase: GetMonthlyElecEstimationDateUseCase,
) : RefreshSmartMonthlyElecConsumptionsUseCase(requestMonthlyElecConsumptionsUseCase) {

    init {
        this.getSmartMonthlyElecConsumptionsDBUseCase = getSmartMonthlyElecConsumptionsDBUseCase
    }
}

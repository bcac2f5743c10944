package com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas

import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.GetBeginAndEndDateParametersUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetMonthlyGasConsumptionUseCase

/**
 * The Koin-built request: the month range is the usual one, read from the device clock.
 */
class RequestMonthlyGasConsumptionsUseCaseImpl(
    getMonthlyGasConsumptionUseCase: GetMonthlyGasConsumptionUseCase
) : RequestMonthlyGasConsumptionsUseCase() {
    init {
        this.getMonthlyGasConsumptionUseCase = getMonthlyGasConsumptionUseCase
        this.getBeginAndEndDateParametersUseCase = GetBeginAndEndDateParametersUseCase()
    }
}

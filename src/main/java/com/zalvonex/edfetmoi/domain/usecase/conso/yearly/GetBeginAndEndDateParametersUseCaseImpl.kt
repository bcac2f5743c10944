package com.zalvonex.edfetmoi.domain.usecase.conso.yearly

import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.elec.GetYearlyElecConsumptionStartYearUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.elec.GetYearlyElecConsumptionsEndYearUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas.GetYearlyGasConsumptionEndYearUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas.GetYearlyGasConsumptionStartYearUseCase

/**
 * The Koin-built use case. It is given the four stored-year use cases (the bounds of the yearly
 * data per energy); the month range it answers stays January of last year to this month.
 */
class GetBeginAndEndDateParametersUseCaseImpl(
    val startYearElecUseCase: GetYearlyElecConsumptionStartYearUseCase,
    val endYearElecUseCase: GetYearlyElecConsumptionsEndYearUseCase,
    val startYearGasUseCase: GetYearlyGasConsumptionStartYearUseCase,
    val endYearGasUseCase: GetYearlyGasConsumptionEndYearUseCase
) : GetBeginAndEndDateParametersUseCase()

/*
 * Builds the consumption evolution use case from its constructor arguments by copying each one
 * into the lateinit delegate of the base class.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.yearly

import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.elec.GetYearlyElecConsumptionViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas.GetYearlyGasConsumptionViewStateUseCase

/**
 * [GetConsumptionEvolutionViewStateUseCase] as the Koin start-up module builds it.
 */
class GetConsumptionEvolutionViewStateUseCaseImpl(
    getYearlyElecConsumptionViewStateUseCase: GetYearlyElecConsumptionViewStateUseCase,
    getYearlyGasConsumptionViewStateUseCase: GetYearlyGasConsumptionViewStateUseCase,
) : GetConsumptionEvolutionViewStateUseCase() {
    /**
     * The base fields are lateinit rather than constructor parameters, so they are assigned here,
     * after the base constructor has run.
     */
    init {
        this.getYearlyElecConsumptionViewStateUseCase = getYearlyElecConsumptionViewStateUseCase
        this.getYearlyGasConsumptionViewStateUseCase = getYearlyGasConsumptionViewStateUseCase
    }
}

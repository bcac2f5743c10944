/*
 * Routes a consumption evolution request by energy to the electricity or the gas yearly view state
 * use case and returns that use case's stream unchanged. Both delegates must be set before execute
 * or getViewState is called.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.yearly

import com.zalvonex.edfetmoi.domain.data.conso.ConsumptionEvolutionEnergy
import com.zalvonex.edfetmoi.domain.data.conso.ConsumptionEvolutionUnity
import com.zalvonex.edfetmoi.domain.data.conso.ConsumptionEvolutionViewState
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.elec.GetYearlyElecConsumptionViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas.GetYearlyGasConsumptionViewStateUseCase
import io.reactivex.Observable

/**
 * The consumption evolution screen's state for the chosen energy, unit and year: the yearly
 * electricity or gas view state. The members are set by the DI definition.
 */
open class GetConsumptionEvolutionViewStateUseCase {

    /**
     * GetConsumptionEvolutionViewStateUseCaseImpl sets both delegates in its init block; an
     * instance built any other way must set them itself, or execute throws
     * UninitializedPropertyAccessException.
     */
    lateinit var getYearlyElecConsumptionViewStateUseCase: GetYearlyElecConsumptionViewStateUseCase
    lateinit var getYearlyGasConsumptionViewStateUseCase: GetYearlyGasConsumptionViewStateUseCase

    fun execute(
        energy: ConsumptionEvolutionEnergy,
        unity: ConsumptionEvolutionUnity,
        year: Int
    ): Observable<ConsumptionEvolutionViewState> = when (energy) {
        ConsumptionEvolutionEnergy.ELECTRICITY -> getYearlyElecConsumptionViewStateUseCase.execute(unity, year)
        ConsumptionEvolutionEnergy.GAS -> getYearlyGasConsumptionViewStateUseCase.execute(unity, year)
    }

    /**
     * yearIndex is passed on unchanged as the year argument of execute.
     */
    fun getViewState(
        energy: ConsumptionEvolutionEnergy,
        unity: ConsumptionEvolutionUnity,
        yearIndex: Int
    ): Observable<ConsumptionEvolutionViewState> = execute(energy, unity, yearIndex)
}

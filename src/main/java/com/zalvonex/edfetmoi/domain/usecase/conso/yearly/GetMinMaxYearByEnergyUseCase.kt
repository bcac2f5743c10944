package com.zalvonex.edfetmoi.domain.usecase.conso.yearly

import com.zalvonex.edfetmoi.domain.data.conso.ConsumptionEvolutionEnergy
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.elec.GetYearlyElecConsumptionStartYearUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.elec.GetYearlyElecConsumptionsEndYearUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas.GetYearlyGasConsumptionEndYearUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas.GetYearlyGasConsumptionStartYearUseCase
import io.reactivex.Single

/**
 * The years of stored yearly consumption for one energy, as (newest, oldest): the consumption
 * screens open on the first and step back down to the second (their next-year button is hidden at
 * the first, their previous-year button at the second). The DI factory sets the four year use cases.
 */
open class GetMinMaxYearByEnergyUseCase {

    lateinit var startYearElecUseCase: GetYearlyElecConsumptionStartYearUseCase
    lateinit var endYearElecUseCase: GetYearlyElecConsumptionsEndYearUseCase
    lateinit var startYearGasUseCase: GetYearlyGasConsumptionStartYearUseCase
    lateinit var endYearGasUseCase: GetYearlyGasConsumptionEndYearUseCase

    /**
     * Both years fall back to the current year when nothing is stored, so the first is never
     * before the second once they are ordered here.
     */
    fun execute(energy: ConsumptionEvolutionEnergy): Single<Pair<Int, Int>> {
        val (startYear, endYear) = when (energy) {
            ConsumptionEvolutionEnergy.ELECTRICITY -> startYearElecUseCase.execute() to endYearElecUseCase.execute()
            ConsumptionEvolutionEnergy.GAS -> startYearGasUseCase.execute() to endYearGasUseCase.execute()
        }
        return Single.zip(startYear, endYear) { first: Int, last: Int ->
            Pair(maxOf(first, last), minOf(first, last))
        }
    }

    fun getMinMaxYear(energy: ConsumptionEvolutionEnergy): Single<Pair<Int, Int>> = execute(energy)
}

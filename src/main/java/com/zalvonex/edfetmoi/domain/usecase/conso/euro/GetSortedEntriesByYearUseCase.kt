package com.zalvonex.edfetmoi.domain.usecase.conso.euro

import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.data.conso.BcElecMonthlyElecEnergy
import com.zalvonex.edfetmoi.domain.data.conso.BcGasMonthlyGasEnergy

/**
 * The monthly energies of the euro graph of one year (the year its screens show, whose month
 * labels they read by the bars' places), in date order (month of the cycle). Entries of another
 * type than the energy's monthly energy are left out.
 */
class GetSortedEntriesByYearUseCase {

    fun execute(energy: Transco01, monthlyData: List<*>, year: Int): List<Any> = when (energy) {
        Transco01.ELECTRICITE -> monthlyData.filterIsInstance<BcElecMonthlyElecEnergy>()
            .filter { it.year == year }.sortedBy { it.beginDate.orEmpty() }
        Transco01.GAZ -> monthlyData.filterIsInstance<BcGasMonthlyGasEnergy>()
            .filter { it.year == year }.sortedBy { it.beginDate.orEmpty() }
    }

    operator fun invoke(energy: Transco01, monthlyData: List<*>, year: Int): List<Any> =
        execute(energy, monthlyData, year)
}

package com.zalvonex.edfetmoi.domain.usecase.conso.euro

import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.data.conso.BcElecMonthlyElecEnergy
import com.zalvonex.edfetmoi.domain.data.conso.BcGasMonthlyGasEnergy

/**
 * The monthly energies of the euro graph in date order (year, then month of the cycle), the last
 * [nbRequired] of them: the months the graph shows. Entries of another type than the energy's
 * monthly energy are left out.
 */
class GetSortedEntriesByYearUseCase {

    fun execute(energy: Transco01, monthlyData: List<*>, nbRequired: Int): List<Any> {
        val sorted: List<Any> = when (energy) {
            Transco01.ELECTRICITE -> monthlyData.filterIsInstance<BcElecMonthlyElecEnergy>()
                .sortedWith(compareBy({ it.year ?: 0 }, { it.beginDate.orEmpty() }))
            Transco01.GAZ -> monthlyData.filterIsInstance<BcGasMonthlyGasEnergy>()
                .sortedWith(compareBy({ it.year ?: 0 }, { it.beginDate.orEmpty() }))
        }
        return sorted.takeLast(nbRequired.coerceAtLeast(0))
    }

    operator fun invoke(energy: Transco01, monthlyData: List<*>, nbRequired: Int): List<Any> =
        execute(energy, monthlyData, nbRequired)
}

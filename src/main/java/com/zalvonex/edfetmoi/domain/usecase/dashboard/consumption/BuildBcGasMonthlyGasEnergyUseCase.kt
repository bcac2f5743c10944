/*
 * Builds the monthly gas entries for the euro graph from the same stored global consumptions as
 * the electricity builder, keeping only MonthlyGas items. Each item's energy and cost go into a
 * MonthlyGasConsumption and a BcGasMonthlyGasEnergy. execute returns the result as an ArrayList.
 */
package com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption

import com.zalvonex.edfdata.database.MonthlyGas
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.extension.formatDate
import com.zalvonex.edfetmoi.common.utils.extension.parseDateTime
import com.zalvonex.edfetmoi.domain.data.conso.BcGasMonthlyGasEnergy
import com.zalvonex.edfetmoi.domain.data.conso.MonthlyGasConsumption
import javax.inject.Inject

internal open class BuildBcGasMonthlyGasEnergyUseCase @Inject constructor() {

    @Inject
    lateinit var compatConsumptionUseCase: GetCompatMonthlyGasConsumptionUseCase

    operator fun invoke(accordCoId: String): List<BcGasMonthlyGasEnergy>? {

        // Returns null when the repository returns null for the contract. Otherwise it gives one
        // entry per MonthlyGas, in the order given.
        return compatConsumptionUseCase.repository.getCompatGlobalConsumptions(accordCoId)
            ?.filterIsInstance<MonthlyGas>()
            ?.map { it.consumptions }
            ?.map { consumption ->

                // Consumption range
                val begin = consumption.beginDay?.let { formatDate("yyyy-MM-dd'T'HH:mm:ss'Z'", it) }
                val end = consumption.endDay?.let { formatDate("yyyy-MM-dd'T'HH:mm:ss'Z'", it) }
                // The month field, not beginDay, feeds the graph and month labels below. The month
                // number and year still come from beginDay.
                val month = consumption.month?.let { formatDate("yyyy-MM-dd'T'HH:mm:ss'Z'", it) }

                // Gas consumption
                val (x1, labels) =
                    consumption.gasConsumption?.let {
                        Pair(
                            it.energy,
                            it.cost
                        )
                    } ?: Pair(null, null)

                val monthlyGasConsumption = MonthlyGasConsumption(
                    consumptionCost = labels,
                    energy = x1
                )

                BcGasMonthlyGasEnergy(x1).apply {
                    beginDate = begin?.parseDateTime()?.toDate()?.let { formatDate("yyyy/MM/dd", it) }
                    endDate = end?.parseDateTime()?.toDate()?.let { formatDate("yyyy/MM/dd", it) }
                    dateGraph =
                        month?.parseDateTime()?.monthOfYear()?.getAsShortText(GlobalConstants.LOCALE)
                    monthLabel = month?.parseDateTime()?.monthOfYear()?.getAsText(GlobalConstants.LOCALE)
                    // Unlike in the electricity builder, these two values are assigned as they
                    // are, with no conversion to Double.
                    totalCostExcludingTaxes = consumption.standingCharge
                    totalCost = consumption.totalCost
                    this.monthlyGasConsumption = monthlyGasConsumption
                    monthCycle = begin?.parseDateTime()?.monthOfYear
                    year = begin?.parseDateTime()?.year
                }
            }
    }

    /**
     * The same list as invoke, as the array list the euro graph's view model hands on.
     */
    fun execute(accordCoId: String): ArrayList<BcGasMonthlyGasEnergy>? = invoke(accordCoId)?.let { ArrayList(it) }
}

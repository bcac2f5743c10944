/*
 * Turns the stored global consumptions of one contract into monthly electricity entries for the
 * euro graph. invoke keeps only MonthlyElec items and maps each one's consumptions to a
 * BcElecMonthlyElecEnergy, nesting its per-tariff costs and energies in a MonthlyElecConsumption.
 * execute hands back the same result as an ArrayList.
 */
package com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption

import com.zalvonex.edfdata.database.MonthlyElec
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.extension.formatDate
import com.zalvonex.edfetmoi.common.utils.extension.parseDateTime
import com.zalvonex.edfetmoi.domain.data.conso.BcElecMonthlyElecEnergy
import com.zalvonex.edfetmoi.domain.data.conso.MonthlyElecConsumption
import com.zalvonex.edfetmoi.domain.data.conso.TariffHeading
import javax.inject.Inject

internal open class BuildBcElecMonthlyElecEnergyUseCase @Inject constructor() {

    /**
     * This field is injected after construction, so invoke and execute would throw if called
     * before injection has run.
     */
    @Inject
    lateinit var compatConsumptionUseCase: GetCompatMonthlyElecConsumptionUseCase

    operator fun invoke(accordCoId: String): List<BcElecMonthlyElecEnergy>? {
        // Returns null when the repository has nothing for the contract. Otherwise it gives one
        // entry per MonthlyElec in the repository's order, or an empty list if none match.
        return compatConsumptionUseCase.repository.getCompatGlobalConsumptions(accordCoId)
            ?.filterIsInstance<MonthlyElec>()
            ?.map { it.consumptions }
            ?.map { consumption ->

                // Consumption range
                val begin = consumption.beginDay?.let { formatDate("yyyy-MM-dd'T'HH:mm:ss'Z'", it) }
                val end = consumption.endDay?.let { formatDate("yyyy-MM-dd'T'HH:mm:ss'Z'", it) }

                // Elec consumption
                val elecConsumption = consumption.elecConsumption
                val energy = elecConsumption?.energy
                // Each heading pairs a tariff with its cost. The list is null when the consumption
                // or its cost list is null.
                val costByTariffHeading = elecConsumption?.costByTariffHeading?.map { cost ->
                    TariffHeading(cost.tariff, cost.cost)
                }
                val energiesByTariffHeading = elecConsumption?.energiesByTariffHeading?.map { energyByTariff ->
                    TariffHeading(energyByTariff.tariff, energyByTariff.energy)
                }

                val monthlyElecConsumption = MonthlyElecConsumption(
                    costByTariffHeading = costByTariffHeading,
                    energiesByTariffHeading = energiesByTariffHeading,
                    energy = energy
                )

                // The dates below come from parsing the formatted begin and end strings, so a null
                // beginDay leaves the labels, month number and year null.
                BcElecMonthlyElecEnergy(energy?.toDouble()).apply {
                    beginDate = begin?.parseDateTime()?.toDate()?.let { formatDate("yyyy/MM/dd", it) }
                    endDate = end?.parseDateTime()?.toDate()?.let { formatDate("yyyy/MM/dd", it) }
                    // This is the short month name for the graph axis; monthLabel holds the full
                    // name. Both use the app's fixed locale.
                    dateGraph =
                        begin?.parseDateTime()?.monthOfYear()?.getAsShortText(GlobalConstants.LOCALE)
                    monthLabel = begin?.parseDateTime()?.monthOfYear()?.getAsText(GlobalConstants.LOCALE)
                    totalCostExcludingTaxes = consumption.standingCharge?.toDouble()
                    totalCost = consumption.totalCost?.toDouble()
                    this.monthlyElecConsumption = monthlyElecConsumption
                    monthCycle = begin?.parseDateTime()?.monthOfYear
                    year = begin?.parseDateTime()?.year
                }
            }
    }

    /**
     * The same list as invoke, as the array list the euro graph's view model hands on.
     */
    fun execute(accordCoId: String): ArrayList<BcElecMonthlyElecEnergy>? = invoke(accordCoId)?.let { ArrayList(it) }
}

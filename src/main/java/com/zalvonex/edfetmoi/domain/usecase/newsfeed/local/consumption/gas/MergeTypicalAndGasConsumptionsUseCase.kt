/*
 * Fills gaps in a date range with estimated gas days built from typical costs, then places them
 * ahead of the measured days, which pass through unchanged.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas

import com.zalvonex.edfetmoi.data.model.enums.ConsumptionStatus
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase
import com.zalvonex.edfetmoi.legacydatastores.dailygasconsumption.models.SqliteDailyGasConsumption
import org.joda.time.LocalDate
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Completes the measured days of gas with typical ones: every day from firstDay to lastDay
 * (included) that has no measured day but a typical cost gets an estimated day carrying only that
 * cost (status not calculated). The typical days come first, then the measured ones.
 */
interface MergeTypicalAndGasConsumptionsUseCase {
    fun execute(
        firstDay: LocalDate,
        lastDay: LocalDate,
        accordContractId: String,
        gasConsumptions: List<SqliteDailyGasConsumption>,
        typicalCostsByDay: Map<LocalDate, Double>,
    ): List<SqliteDailyGasConsumption>
}

class MergeTypicalAndGasConsumptionsUseCaseImpl : MergeTypicalAndGasConsumptionsUseCase, KoinComponent {

    private val getUniquePrimaryKeyIdUseCase: GetUniquePrimaryKeyIdUseCase by inject()

    override fun execute(
        firstDay: LocalDate,
        lastDay: LocalDate,
        accordContractId: String,
        gasConsumptions: List<SqliteDailyGasConsumption>,
        typicalCostsByDay: Map<LocalDate, Double>,
    ): List<SqliteDailyGasConsumption> {
        // Measured days are matched by exact Date equality against LocalDate.toDate(), which is
        // the start of that day in the default time zone. An end date at any other instant of that
        // day does not block a typical day.
        val measuredDates = gasConsumptions.mapNotNull { it.endDate }.toSet()
        val typicalConsumptions = ArrayList<SqliteDailyGasConsumption>()
        var day = firstDay
        // The loop includes both ends. If firstDay is after lastDay, no typical day is made and
        // only the measured list comes back. For example, with a range of days 1 to 3, typical
        // costs for days 1 and 2 and a measured day 2, only day 1 is added, giving [typical 1,
        // measured 2].
        while (!day.isAfter(lastDay)) {
            val date = day.toDate()
            val typicalCost = typicalCostsByDay[day]
            if (typicalCost != null && date !in measuredDates) {
                // Only energyCost is set, so CalculateTotalCostUseCase returns the typical cost as
                // the day's total.
                typicalConsumptions += SqliteDailyGasConsumption(
                    identifier = getUniquePrimaryKeyIdUseCase.execute(accordContractId, date),
                    endDate = date,
                    source = null,
                    energy = null,
                    cubicMeterEnergy = null,
                    conversionFactor = null,
                    energyCost = typicalCost,
                    standingCharge = null,
                    trend = ConsumptionStatus.NOT_CALCULATED.key,
                    isEstimated = true,
                    accordContractId = accordContractId,
                )
            }
            day = day.plusDays(1)
        }
        // The result is not sorted by date; typical days always come first.
        return typicalConsumptions + gasConsumptions
    }
}

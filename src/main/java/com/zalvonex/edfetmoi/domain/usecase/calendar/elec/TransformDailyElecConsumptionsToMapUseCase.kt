/*
 * Builds the day-by-day status map by keying stored rows on the local date of their end date, then
 * walking the range one day at a time; statusOf, open to subclasses, maps a found row to its
 * status.
 */
package com.zalvonex.edfetmoi.domain.usecase.calendar.elec

import com.zalvonex.edfdata.database.ConsumptionStatus
import com.zalvonex.edfetmoi.common.utils.extension.toLocalDate
import com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumption.models.SqliteDailyElecConsumption
import org.joda.time.LocalDate

/**
 * One entry per day from beginDate to endDate inclusive: the consumption trend of the day's stored
 * consumption, or NO_DATA for a day without one.
 */
open class TransformDailyElecConsumptionsToMapUseCase {

    protected open fun statusOf(consumption: SqliteDailyElecConsumption): ConsumptionStatus =
        ConsumptionStatus.getConsumptionStatus(consumption.trend)

    open fun transformToMap(
        consumptions: List<SqliteDailyElecConsumption>,
        beginDate: LocalDate,
        endDate: LocalDate
    ): Map<LocalDate, ConsumptionStatus> {
        // Rows without an end date are skipped; if two rows end on the same day, associateBy keeps
        // the later one in the list.
        val consumptionsByDay = consumptions
            .filter { it.endDate != null }
            .associateBy { it.endDate!!.toLocalDate() }
        val result = linkedMapOf<LocalDate, ConsumptionStatus>()
        var day = beginDate
        // Both bounds are included: 1 to 3 March gives 3 entries in date order, and a beginDate
        // after endDate gives an empty map.
        while (!day.isAfter(endDate)) {
            result[day] = consumptionsByDay[day]
                ?.let { statusOf(it) }
                ?: ConsumptionStatus.NO_DATA
            day = day.plusDays(1)
        }
        return result
    }
}

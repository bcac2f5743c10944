package com.zalvonex.edfetmoi.domain.usecase.calendar.gas

import com.zalvonex.edfdata.database.ConsumptionStatus
import com.zalvonex.edfetmoi.common.utils.extension.toLocalDate
import com.zalvonex.edfetmoi.legacydatastores.dailygasconsumption.models.SqliteDailyGasConsumption
import org.joda.time.LocalDate

/**
 * One entry per day from beginDate to endDate inclusive: the consumption trend of the day's stored
 * gas consumption (NOT_CALCULATED for an estimated day, which has no trend of its own), or NO_DATA
 * for a day without one (or without energy).
 */
open class TransformDailyGazConsumptionsToMapUseCase {

    protected open fun statusOf(consumption: SqliteDailyGasConsumption): ConsumptionStatus =
        if (consumption.isEstimated) ConsumptionStatus.NOT_CALCULATED else ConsumptionStatus.getConsumptionStatus(consumption.trend)

    open fun transformToMap(
        consumptions: List<SqliteDailyGasConsumption>,
        beginDate: LocalDate,
        endDate: LocalDate
    ): Map<LocalDate, ConsumptionStatus> {
        val consumptionsByDay = consumptions
            .filter { it.endDate != null && it.energy != null }
            .associateBy { it.endDate!!.toLocalDate() }
        val result = linkedMapOf<LocalDate, ConsumptionStatus>()
        var day = beginDate
        while (!day.isAfter(endDate)) {
            result[day] = consumptionsByDay[day]
                ?.let { statusOf(it) }
                ?: ConsumptionStatus.NO_DATA
            day = day.plusDays(1)
        }
        return result
    }
}

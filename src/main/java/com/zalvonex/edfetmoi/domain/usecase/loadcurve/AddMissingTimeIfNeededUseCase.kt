package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import java.util.SortedMap

/**
 * Completes the load curve of a day so that the chart has one slot per step of the curve, from
 * 00:00 to the last step before midnight: a time without a consumption gets a null value.
 */
open class AddMissingTimeIfNeededUseCase {

    open fun <T> execute(
        selectedDate: LocalDate,
        loadCurveMap: Map<LocalDateTime, T?>,
        stepMinutes: Int = DEFAULT_STEP_MINUTES
    ): SortedMap<LocalDateTime, T?> {
        val result = loadCurveMap.toSortedMap()
        val endOfDay = selectedDate.plusDays(1).toLocalDateTime(org.joda.time.LocalTime.MIDNIGHT)
        var time = selectedDate.toLocalDateTime(org.joda.time.LocalTime.MIDNIGHT)
        while (time.isBefore(endOfDay)) {
            if (!result.containsKey(time)) {
                result[time] = null
            }
            time = time.plusMinutes(stepMinutes)
        }
        return result
    }

    companion object {
        /**
         * The load curve has a point every 30 minutes.
         */
        const val DEFAULT_STEP_MINUTES = 30
    }
}

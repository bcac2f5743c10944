package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import java.util.SortedMap

/**
 * Completes the indoor temperatures of a day so that there is one entry per hour, 00:00 to 23:00:
 * an hour without a temperature gets a null value.
 */
open class AddMissingTimeIfNeededTemperaturesMapUseCase {

    open fun execute(
        selectedDate: LocalDate,
        temperaturesMap: Map<LocalDateTime, Long?>
    ): SortedMap<LocalDateTime, Long?> {
        val result = temperaturesMap.toSortedMap()
        val endOfDay = selectedDate.plusDays(1).toLocalDateTime(LocalTime.MIDNIGHT)
        var time = selectedDate.toLocalDateTime(LocalTime.MIDNIGHT)
        while (time.isBefore(endOfDay)) {
            if (!result.containsKey(time)) {
                result[time] = null
            }
            time = time.plusHours(1)
        }
        return result
    }
}

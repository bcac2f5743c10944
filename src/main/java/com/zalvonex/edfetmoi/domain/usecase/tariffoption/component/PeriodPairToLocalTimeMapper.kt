/*
 * Turns a slot's start and end strings, such as "06H30" and "22H30", into a pair of Joda LocalTime
 * values.
 */
package com.zalvonex.edfetmoi.domain.usecase.tariffoption.component

import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormatter

/**
 * Transform a Period (start - end) to a pair of LocalTimes
 */
internal class PeriodPairToLocalTimeMapper(private val formatter: DateTimeFormatter) :
    (Pair<String, String>) -> Pair<LocalTime, LocalTime> {
    override fun invoke(slot: Pair<String, String>): Pair<LocalTime, LocalTime> {
        // Each H or h becomes a colon before parsing, so the formatter must accept the colon form;
        // if it does not, LocalTime.parse throws.
        val startHour = LocalTime.parse(
            slot.first.replace("H", ":", ignoreCase = true), formatter
        )
        val endHour = LocalTime.parse(
            slot.second.replace("H", ":", ignoreCase = true), formatter
        )
        return startHour to endHour
    }
}

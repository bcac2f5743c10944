package com.zalvonex.edfetmoi.domain.usecase.calendar

import org.joda.time.LocalDate

/**
 * The days a month's grid shows: 6 weeks of 7 days (42), from the Monday on or before the first
 * day of the month.
 */
class GetDaysToShowForMonthUseCase {

    fun execute(month: LocalDate): List<LocalDate> {
        val firstDayOfMonth = month.withDayOfMonth(1)
        val firstDayShown = firstDayOfMonth.minusDays(firstDayOfMonth.dayOfWeek - 1)
        return (0 until DAYS_SHOWN).map { firstDayShown.plusDays(it) }
    }

    companion object {
        const val DAYS_SHOWN = 42
    }
}

/*
 * Lists the year states the calendar year row can render: electricity years, gas years, or a
 * default with no data.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.years

import org.joda.time.LocalDate

sealed class CalendarYearViewState {
    data class CalendarElecYearData(val elecYears : List<LocalDate>) : CalendarYearViewState()
    data class CalendarGasYearData(val gasYear : List<LocalDate>) : CalendarYearViewState()
    object DefaultCalendarYear : CalendarYearViewState()

}

/*
 * Wraps the dailyConsumption list of UICalendarItem entries; equality compares lists element by
 * element.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.month

data class CalendarMonthViewState(val dailyConsumption: List<UICalendarItem>)

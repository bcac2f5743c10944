package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar

import org.joda.time.LocalDate

/**
 * State of the month calendar. The data states carry the months that hold daily data and whether
 * the energy tabs are shown (bi-energy calendar).
 */
sealed class CalendarViewState {

    object Loading : CalendarViewState()

    object Error : CalendarViewState()

    /**
     * No daily data for any energy: the calendar shows the current month only.
     */
    object DefaultCalendar : CalendarViewState()

    data class CalendarElecData(val selectableDates: Set<LocalDate>?, val updateTabs: Boolean) : CalendarViewState()

    data class CalendarGasData(val selectableDates: Set<LocalDate>?, val updateTabs: Boolean) : CalendarViewState()
}

package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.month

import androidx.lifecycle.MutableLiveData

/** A month page of the calendar: its view model, as the page's fragment injects it. */
interface ICalendarMonthContract {

    interface ViewModel {
        /** The 42 days of the month's grid, each with its consumption status (null: no data). */
        val viewState: MutableLiveData<CalendarMonthViewState>
    }
}

package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.years

import androidx.lifecycle.MutableLiveData

/** The calendar's year list: the years it offers and the selected one. */
interface ICalendarYearsContract {

    interface ViewModel {
        val yearViewState: MutableLiveData<CalendarYearViewState>
    }
}

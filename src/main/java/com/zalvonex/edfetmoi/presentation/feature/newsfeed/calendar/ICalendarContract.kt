package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar

import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import org.joda.time.LocalDate

/**
 * The news feed calendar's contract: its view model (state, selected day and energy), its
 * navigator key and the events it sends back to the screen that opened it.
 */
interface ICalendarContract {

    interface ViewModel {

        /** What the calendar shows: loading, the selectable days of an energy, a default month, an error. */
        val viewState: MutableLiveData<CalendarViewState>

        /** The day the user picked. */
        val selectedDate: MutableLiveData<LocalDate>

        /** The energy whose days are shown. */
        val selectedTransco: MutableLiveData<Transco01>

        /** The user picked the tab of [transco]. */
        fun changeTranscoSelection(transco: Transco01) {
            selectedTransco.value = transco
        }
    }

    /** Injection key of the calendar's navigator. */
    interface ViewNavigation

    interface ViewEvent {

        /** The screen under the calendar: it closes the calendar. */
        interface DateSelection {
            fun closeCalendar()
        }

        /** The calendar dialog itself, as its month pages reach it. */
        interface Loading
    }
}

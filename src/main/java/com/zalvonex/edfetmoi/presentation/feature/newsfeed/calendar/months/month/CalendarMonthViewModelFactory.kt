/*
 * Builds a CalendarMonthViewModel from the application, month date and energy given at
 * construction, whatever model class is requested.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.month

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import org.joda.time.LocalDate

/**
 * Factory to provide view model instances for [CalendarMonthViewModel]
 */
internal class CalendarMonthViewModelFactory(
    private val app: Application,
    private val monthDate: LocalDate,
    private val energy: Transco01
) : ViewModelProvider.Factory {
    /**
     * ViewModelProvider only calls this when the owner has no stored instance, so a retained view
     * model keeps its first date and energy.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        CalendarMonthViewModel(app, monthDate, energy) as T
}

/*
 * Turns a calendar type into a stream of view states carrying, as dates, the months that have
 * daily data. For BI_ENERGY it combines the electricity months, the gas months and the energy
 * selected in energySubject, so the shown energy can switch while both month lists stay live.
 * Single-energy types map their one stream, and NO_DATA emits one DefaultCalendar.
 */
package com.zalvonex.edfetmoi.domain.usecase.calendar

import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.usecase.calendar.elec.ObserveAllElecDailyDataMonthsUseCase
import com.zalvonex.edfetmoi.domain.usecase.calendar.gas.ObserveAllGasDailyDataMonthsUseCase
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarViewState
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarViewType

import io.reactivex.Observable
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import io.reactivex.subjects.BehaviorSubject

open class GetCalendarViewStateUseCase {

    lateinit var elecUseCase: ObserveAllElecDailyDataMonthsUseCase
    lateinit var gasUseCase: ObserveAllGasDailyDataMonthsUseCase


    fun observeViewState(calendarType: CalendarViewType, energySubject: BehaviorSubject<Transco01>): Observable<CalendarViewState> {
        return when (calendarType) {

            CalendarViewType.BI_ENERGY -> {
                val calendarElecData = elecUseCase.execute()
                val calendarGasData =  gasUseCase.execute()

                // combineLatest emits nothing until all three sources have emitted once, then
                // re-emits whenever any of them emits again. A BehaviorSubject already holding a
                // value satisfies its part at once.
                Observable.combineLatest(
                    calendarElecData,
                    calendarGasData,
                    energySubject
                ) { elecMonths, gasMonths, newEnergy ->
                    when (newEnergy) {
                        // The true flag marks the two-energy calendar; the single-energy branches
                        // pass false.
                        Transco01.ELECTRICITE -> CalendarViewState.CalendarElecData(elecMonths.toMonthDates(), true)
                        Transco01.GAZ -> CalendarViewState.CalendarGasData(gasMonths.toMonthDates(),  true)
                    }
                }
            }
            CalendarViewType.MONO_GAS -> {
                gasUseCase.execute()
                    .map { monthList -> CalendarViewState.CalendarGasData(monthList.toMonthDates(), false) }
            }

            CalendarViewType.MONO_ELEC -> {
                elecUseCase.execute()
                    .map { monthList -> CalendarViewState.CalendarElecData(monthList.toMonthDates(), false) }
            }
            CalendarViewType.NO_DATA -> {
                // Emits once and completes.
                Observable.just(CalendarViewState.DefaultCalendar)
            }
        }
    }

    /** The months ("yyyy-MM") as their first days. */
    private fun List<String>.toMonthDates(): Set<LocalDate> =
        mapTo(LinkedHashSet()) { DateTimeFormat.forPattern("yyyy-MM").parseLocalDate(it) }
}

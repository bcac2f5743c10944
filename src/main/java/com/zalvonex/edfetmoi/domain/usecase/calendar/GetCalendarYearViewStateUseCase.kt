/*
 * Turns a calendar type into a stream of year view states, choosing electricity years, gas years
 * or a default state. In the two-energy case, the energy currently held by the subject decides
 * which of the two injected year streams fills the state. The single-energy cases wrap one stream
 * directly.
 */
package com.zalvonex.edfetmoi.domain.usecase.calendar

import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.usecase.calendar.elec.ObserveAllElecDailyDataYearsUseCase
import com.zalvonex.edfetmoi.domain.usecase.calendar.gas.ObserveAllGasDailyDataYearsUseCase
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarViewType
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.years.CalendarYearViewState
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

open class GetCalendarYearViewStateUseCase() {
    /**
     * Both use cases are field-injected and must be set before execute is called, otherwise
     * reading them throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var elecUseCase: ObserveAllElecDailyDataYearsUseCase

    @Inject
    lateinit var gasUseCase: ObserveAllGasDailyDataYearsUseCase

    fun execute(calendarType: CalendarViewType, energySubject: BehaviorSubject<Transco01>): Observable<CalendarYearViewState> {
        return when (calendarType) {
            // combineLatest emits nothing until both year streams and the subject have each
            // emitted once. After that, a change in any of them re-emits, so switching the
            // subject's energy switches the state without resubscribing, while both year streams
            // stay subscribed.
            CalendarViewType.BI_ENERGY -> Observable.combineLatest(elecUseCase.execute(),
                gasUseCase.execute(),
                energySubject,
                { elecYears, gasYears, energy ->
                    return@combineLatest when (energy) {
                        Transco01.GAZ -> CalendarYearViewState.CalendarGasYearData(gasYears)
                        Transco01.ELECTRICITE -> CalendarYearViewState.CalendarElecYearData(elecYears)
                    }

                })
            CalendarViewType.MONO_ELEC -> elecUseCase.execute().map { CalendarYearViewState.CalendarElecYearData(it) }
            CalendarViewType.MONO_GAS -> gasUseCase.execute().map { CalendarYearViewState.CalendarGasYearData(it) }
            // Emits the default state once and then completes.
            CalendarViewType.NO_DATA -> Observable.just(CalendarYearViewState.DefaultCalendarYear)
        }
    }
}

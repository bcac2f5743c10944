/*
 * Builds month labels from the oldest daily gas data date to the date given by
 * GetStartDateUseCase. The list is recomputed whenever the oldest gas date emits a new value.
 */
package com.zalvonex.edfetmoi.domain.usecase.calendar.gas

import com.zalvonex.edfetmoi.common.utils.extension.toMonthString
import com.zalvonex.edfetmoi.domain.usecase.calendar.GetStartDateUseCase
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import org.joda.time.LocalDate
import org.joda.time.Months

open class ObserveAllGasDailyDataMonthsUseCase {
    lateinit var startDateUseCase: GetStartDateUseCase
    lateinit var oldestDailyGasDataUseCase: GetOldestDailyGasDataUseCase

    /**
     * startDateUseCase is called a single time, while execute() builds the chain. The lambda's
     * start is the oldest gas date and end is the start date. Labels keep start's day of month as
     * the offset grows, so Nov 20 2021 to Feb 3 2022 gives Nov, Dec, Jan, Feb.
     */
    fun execute(): Observable<List<String>> =
        Observable.combineLatest(
            oldestDailyGasDataUseCase.execute(),
            Observable.just(startDateUseCase.execute()),
            BiFunction { start: LocalDate, end: LocalDate ->
                val lastDayOfFirstMonth = start.monthOfYear().roundFloorCopy()
                // Flooring both bounds to the first of their month makes the count depend only on
                // month and year.
                val firstDayOfLastMonth = end.monthOfYear().roundFloorCopy()
                // Counts calendar months inclusively, e.g. Jan 15 to Apr 10 gives 4, listing January
                // through April; an upper bound before the lower gives an empty list.
                val nbMonths = Months.monthsBetween(lastDayOfFirstMonth, firstDayOfLastMonth).months + 1
                (0 until nbMonths)
                    .map { start.plusMonths(it) }
                    .map { it.toMonthString() }

            }).subscribeOn(Schedulers.io())
}

/*
 * Lists one date per calendar year, from the year of the oldest daily gas data to the year of
 * GetStartDateUseCase's date. The list is rebuilt whenever the oldest gas date emits.
 */
package com.zalvonex.edfetmoi.domain.usecase.calendar.gas

import com.zalvonex.edfetmoi.common.utils.extension.toFirstDayOfYear
import com.zalvonex.edfetmoi.domain.usecase.calendar.GetStartDateUseCase
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import org.joda.time.LocalDate

open class ObserveAllGasDailyDataYearsUseCase {
    lateinit var startDateUseCase: GetStartDateUseCase
    lateinit var oldestDailyGasDataUseCase: GetOldestDailyGasDataUseCase

    /**
     * Both ends of the year range are included, so 2020 to 2022 yields three entries. A start-date
     * year before the oldest data year yields an empty list. Every entry passes through
     * toFirstDayOfYear, and sortedBy leaves the list in ascending year order.
     */
    fun execute(): Observable<List<LocalDate>> =
        Observable.combineLatest(
            oldestDailyGasDataUseCase.execute(),
            Observable.just(startDateUseCase.execute()),
            BiFunction { start: LocalDate, end: LocalDate ->
                (0..end.year - start.year)
                    .map { LocalDate(start.plusYears(it)) }
                    .map { it.toFirstDayOfYear() }
                    .sortedBy { it.year }

            })
            .subscribeOn(Schedulers.io())
}

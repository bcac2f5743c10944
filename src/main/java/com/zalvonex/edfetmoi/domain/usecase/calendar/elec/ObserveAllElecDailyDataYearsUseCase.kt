/*
 * Lists one date per calendar year, from the year of the oldest daily electricity data up to the
 * year of GetStartDateUseCase's date. The list is rebuilt on each new oldest date.
 */
package com.zalvonex.edfetmoi.domain.usecase.calendar.elec

import com.zalvonex.edfetmoi.common.utils.extension.toFirstDayOfYear
import com.zalvonex.edfetmoi.domain.usecase.calendar.GetStartDateUseCase
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import org.joda.time.LocalDate

open class ObserveAllElecDailyDataYearsUseCase {
    lateinit var startDateUseCase: GetStartDateUseCase
    lateinit var oldestDataDateUseCase: GetOldestDailyDataDateUseCase

    /**
     * The year range includes both ends, so 2019 to 2021 gives three entries. An end year earlier
     * than the start year gives an empty list. Each entry goes through toFirstDayOfYear, and
     * sortedBy keeps the list in ascending year order.
     */
    fun execute(): Observable<List<LocalDate>> =
        Observable.combineLatest(
            oldestDataDateUseCase.execute(),
            Observable.just(startDateUseCase.execute()),
            BiFunction { start: LocalDate, end: LocalDate ->
                (0..end.year - start.year)
                    .map { LocalDate(start.plusYears(it)) }
                    .map { it.toFirstDayOfYear() }
                    .sortedBy { it.year }

            })
            .subscribeOn(Schedulers.io())
}

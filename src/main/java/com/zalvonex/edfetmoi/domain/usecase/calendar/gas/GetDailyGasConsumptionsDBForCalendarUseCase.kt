package com.zalvonex.edfetmoi.domain.usecase.calendar.gas

import com.zalvonex.edfetmoi.legacydatastores.dailygasconsumption.models.SqliteDailyGasConsumption
import com.zalvonex.edfetmoi.legacydatastores.dailygasconsumptiondatastore.DailyGasConsumptionDatastore
import io.reactivex.Observable
import kotlinx.coroutines.rx2.asObservable
import java.util.Date

/**
 * The stored daily gas consumptions of a contract between two days, both
 * included (the store's query leaves its end out: it is given the day after), for the calendar. Emits
 * again whenever the table changes.
 */
open class GetDailyGasConsumptionsDBForCalendarUseCase(
    val dailyGasConsumptionDatastore: DailyGasConsumptionDatastore
) {

    open fun observeDailyGasConsumptions(
        accordContractId: String,
        beginDate: Date,
        endDate: Date
    ): Observable<List<SqliteDailyGasConsumption>> =
        dailyGasConsumptionDatastore.observeDailyGasConsumptions(accordContractId, beginDate, dayAfter(endDate)).asObservable()

    private fun dayAfter(day: Date): Date = org.joda.time.LocalDate.fromDateFields(day).plusDays(1).toDate()
}

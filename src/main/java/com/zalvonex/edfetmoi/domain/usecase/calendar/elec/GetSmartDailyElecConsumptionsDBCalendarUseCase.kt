package com.zalvonex.edfetmoi.domain.usecase.calendar.elec

import com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumption.models.SqliteDailyElecConsumption
import com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumptiondatastore.DailyElecConsumptionDatastore
import io.reactivex.Observable
import kotlinx.coroutines.rx2.asObservable
import java.util.Date

/**
 * The stored daily electricity consumptions of a contract between two days, both
 * included (the store's query leaves its end out: it is given the day after), for the calendar.
 * Emits again whenever the table changes.
 */
open class GetSmartDailyElecConsumptionsDBCalendarUseCase(
    val dailyElecConsumptionDatastore: DailyElecConsumptionDatastore
) {

    open fun observeDailyElecConsumptions(
        accordContractId: String,
        beginDate: Date,
        endDate: Date
    ): Observable<List<SqliteDailyElecConsumption>> =
        dailyElecConsumptionDatastore.observeConsumptions(accordContractId, beginDate, dayAfter(endDate)).asObservable()

    private fun dayAfter(day: Date): Date = org.joda.time.LocalDate.fromDateFields(day).plusDays(1).toDate()
}

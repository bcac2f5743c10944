package com.zalvonex.edfetmoi.domain.usecase.calendar.gas

import com.zalvonex.edfetmoi.legacydatastores.dailygasconsumption.models.SqliteDailyGasConsumption
import com.zalvonex.edfetmoi.legacydatastores.dailygasconsumptiondatastore.DailyGasConsumptionDatastore
import io.reactivex.Observable
import kotlinx.coroutines.rx2.asObservable
import java.util.Date

/**
 * The stored daily gas consumptions of a contract between two dates, for the calendar. Emits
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
        dailyGasConsumptionDatastore.observeDailyGasConsumptions(accordContractId, beginDate, endDate).asObservable()
}

package com.zalvonex.edfetmoi.domain.usecase.calendar.elec

import com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumption.models.SqliteDailyElecConsumption
import com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumptiondatastore.DailyElecConsumptionDatastore
import io.reactivex.Observable
import kotlinx.coroutines.rx2.asObservable
import java.util.Date

/**
 * The stored daily electricity consumptions of a contract between two dates, for the calendar.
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
        dailyElecConsumptionDatastore.observeConsumptions(accordContractId, beginDate, endDate).asObservable()
}

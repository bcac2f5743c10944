package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.monthly

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import com.zalvonex.edfetmoi.legacydatastores.LegacyDatabase
import com.zalvonex.edfetmoi.legacydatastores.smartmonthlyelecconsumptions.models.SqliteSmartMonthlyElecConsumptions
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asObservable
import org.joda.time.LocalDate
import java.util.Date

/**
 * The stored monthly electricity consumptions of a smart meter that the news feed shows: the
 * months that end inside the window (after its first instant, up to its end), where their rows
 * are dated. Re-emits whenever the table changes.
 */
open class GetSmartMonthlyElecConsumptionsDBUseCase {

    lateinit var database: LegacyDatabase

    fun execute(beginDate: Date, endDate: Date, accordContractId: String): Observable<List<SqliteSmartMonthlyElecConsumptions>> =
        database.smartMonthlyElecConsumptionsQueries
            .getNewsFeedForDates(accordContractId, LocalDate.fromDateFields(beginDate).minusMonths(2).toDate(), endDate)
            .asFlow()
            .mapToList(Dispatchers.IO)
            .asObservable()
            .map { months -> months.filter { it.endDay?.after(beginDate) == true } }
            .subscribeOn(Schedulers.io())
}

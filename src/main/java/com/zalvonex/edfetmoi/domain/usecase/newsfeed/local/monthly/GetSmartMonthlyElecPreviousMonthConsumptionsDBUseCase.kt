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
 * The stored monthly electricity consumption of the month before the given date's month (a smart
 * meter's month ends on the first day of the next one): the month that ends after that month's
 * first day, up to the given date's month's first day. Re-emits whenever the table changes.
 */
open class GetSmartMonthlyElecPreviousMonthConsumptionsDBUseCase {

    lateinit var database: LegacyDatabase

    fun execute(date: Date, accordContractId: String): Observable<List<SqliteSmartMonthlyElecConsumptions>> {
        val firstDayOfMonth = LocalDate.fromDateFields(date).withDayOfMonth(1)
        val beginDate = firstDayOfMonth.minusMonths(1).toDate()
        val endDate = firstDayOfMonth.toDate()
        return database.smartMonthlyElecConsumptionsQueries
            .getNewsFeedForDates(accordContractId, firstDayOfMonth.minusMonths(2).toDate(), endDate)
            .asFlow()
            .mapToList(Dispatchers.IO)
            .asObservable()
            .map { months -> months.filter { it.endDay?.after(beginDate) == true } }
            .subscribeOn(Schedulers.io())
    }
}

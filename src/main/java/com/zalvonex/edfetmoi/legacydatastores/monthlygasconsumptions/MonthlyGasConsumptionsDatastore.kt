/*
 * Writes and observes monthly gas consumption rows through the SQLDelight queries of a
 * LegacyDatabase. A save runs all of its rows in one transaction. A read returns a Flow that runs
 * the date-range query again each time the table is notified as changed, and maps the rows to a
 * list on the IO dispatcher.
 */
package com.zalvonex.edfetmoi.legacydatastores.monthlygasconsumptions

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import com.zalvonex.edfetmoi.legacydatastores.LegacyDatabase
import com.zalvonex.edfetmoi.legacydatastores.monthlygasconsumptions.models.SqliteMonthlyGasConsumptions
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class MonthlyGasConsumptionsDatastore(val database: LegacyDatabase) {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    fun saveMonthlyGasConsumptions(monthlyGasConsumptions: List<SqliteMonthlyGasConsumptions>) {
        val queries = database.monthlyGasConsumptionsQueries
        // The transaction makes the whole list commit or roll back together, and SQLDelight holds
        // table notifications until the commit, so observers refresh once.
        queries.transaction {
            monthlyGasConsumptions.forEach {
                queries.save(it)
            }
        }
    }

    fun getConsumptionsForDates(
        accordContractId: String,
        beginDate: Date,
        endDate: Date,
    ): Flow<List<SqliteMonthlyGasConsumptions>> {
        // The rows returned lie fully inside the range: beginDay >= beginDate and endDay <=
        // endDate.
        return database.monthlyGasConsumptionsQueries
            .getConsumptionsForDates(accordContractId, beginDate, endDate)
            .asFlow()
            .mapToList(ioDispatcher)
    }
}

/*
 * Reads and writes yearly gas consumption rows for one contract through the legacy database's
 * queries. The two observe methods run their query as soon as they are called. They wrap a found
 * row in a flow that emits it once, or return a flow that completes without emitting when no row
 * matches.
 */
package com.zalvonex.edfetmoi.legacydatastores.yearlygasconsumptions

import com.zalvonex.edfetmoi.legacydatastores.LegacyDatabase
import com.zalvonex.edfetmoi.legacydatastores.yearlygasconsumptions.models.SqliteYearlyGasConsumptions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

class YearlyGasConsumptionsDatastore (val database: LegacyDatabase) {

    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    fun observeLatestConsumption(accordContractId: String): Flow<SqliteYearlyGasConsumptions?> {
        // `executeAsOneOrNull` runs now on the caller's thread and throws if more than one row
        // comes back. The emitted value is never null, despite the nullable type.
        val query = database.yearlyGasConsumptionsQueries.getConsumptionsForMaxDate(accordContractId)
        return query.executeAsOneOrNull()
            ?.let { flow { emit(it) } }
            ?: emptyFlow()
    }

    fun observeOldestConsumption(accordContractId: String): Flow<SqliteYearlyGasConsumptions?> {
        val query = database.yearlyGasConsumptionsQueries.getConsumptionsForMinDate(accordContractId)
        return query.executeAsOneOrNull()
            ?.let { flow { emit(it) } }
            ?: emptyFlow()
    }

    fun saveYearlyGasConsumptions(yearlyConsumptions: ArrayList<SqliteYearlyGasConsumptions>) {
        val queries = database.yearlyGasConsumptionsQueries
        // Inside one transaction, a failing save rolls back every row of the batch. An empty list
        // commits nothing.
        queries.transaction {
            yearlyConsumptions.forEach { yearlyConsumption ->
                queries.save(yearlyConsumption)
            }
        }
    }

}

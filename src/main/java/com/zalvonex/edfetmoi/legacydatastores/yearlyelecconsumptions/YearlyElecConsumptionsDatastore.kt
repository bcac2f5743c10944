/*
 * Reads the oldest or newest yearly electricity consumption row for a contract and saves batches
 * of rows through the legacy database's yearly consumption queries. Each read returns its single
 * row, if any, wrapped in a flow.
 */
package com.zalvonex.edfetmoi.legacydatastores.yearlyelecconsumptions

import com.zalvonex.edfetmoi.legacydatastores.LegacyDatabase
import com.zalvonex.edfetmoi.legacydatastores.yearlyelecconsumptions.models.SqliteYearlyElecConsumptions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

class YearlyElecConsumptionsDatastore(
    val database: LegacyDatabase,
) {
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    fun observeOldestConsumption(accordContractId: String): Flow<SqliteYearlyElecConsumptions> {
        // The query runs when this method is called, not when the flow is collected, so the flow
        // replays that one snapshot and never reflects later saves.
        val entry = database.yearlyElecConsumptionsQueries
            .getConsumptionsForMinDate(accordContractId)
            .executeAsOneOrNull()
        // With no matching row, the returned flow completes without emitting anything.
        return if (entry == null) {
            emptyFlow()
        } else {
            flow { emit(entry) }
        }
    }

    fun observeLatestConsumption(accordContractId: String): Flow<SqliteYearlyElecConsumptions> {
        val entry = database.yearlyElecConsumptionsQueries
            .getConsumptionsForMaxDate(accordContractId)
            .executeAsOneOrNull()
        return if (entry == null) {
            emptyFlow()
        } else {
            flow { emit(entry) }
        }
    }

    fun save(list: ArrayList<SqliteYearlyElecConsumptions>) {
        val queries = database.yearlyElecConsumptionsQueries
        // Saving inside one transaction commits the whole batch together; an empty list commits
        // nothing.
        queries.transaction {
            list.forEach { item ->
                queries.save(item)
            }
        }
    }
}

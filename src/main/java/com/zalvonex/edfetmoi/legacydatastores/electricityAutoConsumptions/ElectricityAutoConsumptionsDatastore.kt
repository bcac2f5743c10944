/*
 * Wraps the generated electricity auto-consumption queries to delete every row, observe one
 * contract's rows in a date range, and save a batch. Deletes and batch saves run inside a
 * transaction, so the statements commit together.
 */
package com.zalvonex.edfetmoi.legacydatastores.electricityAutoConsumptions

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import com.zalvonex.edfetmoi.legacydatastores.LegacyDatabase
import com.zalvonex.edfetmoi.legacydatastores.electrictyautoconsumptions.models.SqliteElectricityAutoConsumptions
import com.zalvonex.edfetmoi.services.observability.log.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import java.util.Date

class ElectricityAutoConsumptionsDatastore(private val database: LegacyDatabase) {

    fun clearAll() {
        database.electricityAutoConsumptionsQueries.apply {
            transaction {
                deleteAll()
            }
        }
    }

    fun observeConsumptionsForDates(
        accordContractId: String,
        beginDate: Date,
        endDate: Date,
    ): Flow<List<SqliteElectricityAutoConsumptions>> {
        // mapToList re-runs the query on Dispatchers.IO each time the table is notified, so the
        // flow emits again after save or deleteAll.
        return database.electricityAutoConsumptionsQueries.getConsumptionsForDates(
            accordContractId,
            beginDate,
            endDate,
        ).asFlow().mapToList(Dispatchers.IO)
    }
    fun saveDailyAutoConsumptions(
        electricityAutoConsumptions: List<SqliteElectricityAutoConsumptions>,
    ) {
        try {
            database.electricityAutoConsumptionsQueries.apply {
                transaction {
                    for (item in electricityAutoConsumptions) {
                        save(item)
                    }
                }

            }

        } catch (e: Exception) {
            // A failed batch is only logged, not rethrown. The log is tagged with the first item's
            // class, or null for an empty list.
            LogUtils.logDebug("[${electricityAutoConsumptions.firstOrNull()?.javaClass}] saveAll() ${e.localizedMessage}")
        }
    }
}

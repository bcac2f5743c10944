/*
 * Reads and writes daily gas consumption rows through the dailyGasConsumptionQueries of a
 * LegacyDatabase. The date-range read is live: the query becomes a Flow that re-runs and emits a
 * new list, mapped on Dispatchers.IO, whenever the table is notified of a change. The oldest-row
 * read runs only once, and all saves share one transaction.
 */
package com.zalvonex.edfetmoi.legacydatastores.dailygasconsumptiondatastore

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import com.zalvonex.edfetmoi.legacydatastores.LegacyDatabase
import com.zalvonex.edfetmoi.legacydatastores.dailygasconsumption.models.SqliteDailyGasConsumption
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

public class DailyGasConsumptionDatastore(public val database: LegacyDatabase) {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO


    public fun observeDailyGasConsumptions(accordContractId: String, beginDate: Date, endDate: Date): Flow<List<SqliteDailyGasConsumption>> {
        return database.dailyGasConsumptionQueries.getConsumptionsForDates(
                accordContractId,
                beginDate,
                endDate
        ).asFlow().mapToList(ioDispatcher)
    }

    public fun observeOldestDailyGasData(accordContractId: String): Flow<SqliteDailyGasConsumption> {
        // Runs on the caller's thread when the method is called, not when the flow is collected;
        // the flow emits that one snapshot, or completes empty if the contract has no row.
        val dailyConso = database.dailyGasConsumptionQueries.getConsumptionsForMinDate(accordContractId).executeAsOneOrNull()
        return if (dailyConso != null) flow { emit(dailyConso) } else emptyFlow()
    }


    public fun saveDailyGasConsumptions(dailyGasConso: ArrayList<SqliteDailyGasConsumption>) {
        database.dailyGasConsumptionQueries.apply {
            // A save that throws rolls back every earlier save in this batch.
            transaction {
                dailyGasConso.forEach {
                    save(it)
                }
            }
        }
    }
}

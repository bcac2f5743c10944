/*
 * Reads and writes daily indoor temperature rows for a contract through
 * dailyIndoorTemperaturesQueries. The date-range read returns a Flow that re-queries and emits a
 * new list, mapped on Dispatchers.IO, each time the table is notified of a change; writes are
 * batched in one transaction.
 */
package com.zalvonex.edfetmoi.legacydatastores.dailyindoortemperatures

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import com.zalvonex.edfetmoi.legacydatastores.LegacyDatabase
import com.zalvonex.edfetmoi.legacydatastores.dailyindoortemperatures.models.SqliteDailyIndoorTemperatures
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

public class DailyIndoorTemperaturesDatastore(public val database: LegacyDatabase) {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO


    /**
     * Arguments go to the query in contract, begin, end order; when no row matches, an empty list
     * is emitted.
     */
    public fun observeDailyIndoorTemperatures(accordContractId: String, beginDate: Date, endDate: Date): Flow<List<SqliteDailyIndoorTemperatures>> {
        return database.dailyIndoorTemperaturesQueries.getTemperaturesForDates(
                accordContractId,
                beginDate,
                endDate
        ).asFlow().mapToList(ioDispatcher)
    }

    public fun saveDailyIndoorTemperatures(dailyIndoorTemperatures: List<SqliteDailyIndoorTemperatures>) {
        database.dailyIndoorTemperaturesQueries.apply {
            // A save that throws rolls back every earlier save in this batch; an empty list saves
            // nothing.
            transaction {
                dailyIndoorTemperatures.forEach {
                    save(it)
                }
            }
        }
    }
}

/*
 * Writes batches of hourly indoor temperature rows into the legacy database in a single
 * transaction. It also exposes the IO dispatcher that callers use to map query rows.
 */
package com.zalvonex.edfetmoi.legacydatastores.hourlyindoortemperature

import com.zalvonex.edfetmoi.legacydatastores.LegacyDatabase
import com.zalvonex.edfetmoi.legacydatastores.hourlyindoortemperatures.models.SqliteHourlyIndoorTemperatures
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class HourlyIndoorTemperatureDatastore(val database: LegacyDatabase) {
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /** The dispatcher on which the repository maps the rows of its queries (IO). */
    val dispatcher: CoroutineDispatcher get() = ioDispatcher

    fun saveHourlyIndoorTemperatures(hourlyIndoorTemperatures: List<SqliteHourlyIndoorTemperatures>) {
        val queries = database.hourlyIndoorTemperaturesQueries
        // Running every save in one transaction means an exception partway through rolls back the
        // whole batch instead of leaving part of it stored.
        queries.transaction {
            for (hourlyIndoorTemperature in hourlyIndoorTemperatures) {
                queries.save(hourlyIndoorTemperature)
            }
        }
    }
}

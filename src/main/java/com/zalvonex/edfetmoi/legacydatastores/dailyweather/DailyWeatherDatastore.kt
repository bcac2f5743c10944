/*
 * Wraps the daily weather queries: reads return a Flow that re-runs whenever the table changes,
 * while saves and deletes run synchronously on the caller's thread.
 */
package com.zalvonex.edfetmoi.legacydatastores.dailyweather

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import com.zalvonex.edfetmoi.legacydatastores.LegacyDatabase
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class DailyWeatherDatastore(private val database: LegacyDatabase) {
    /**
     * Each emission's query runs on this dispatcher, not on the collector's thread.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Includes beginDate but excludes endDate, following the query's date comparison.
     */
    fun getWeatherForDates(accordContractId: String, beginDate: Date, endDate: Date): Flow<List<SqliteDailyWeather>> {
        return database.dailyWeatherQueries
            .getWeatherForDates(accordContractId, beginDate, endDate)
            .asFlow()
            .mapToList(dispatcher)
    }

    fun saveDailyWeathers(dailyWeathers: List<SqliteDailyWeather>) {
        val queries = database.dailyWeatherQueries
        // All rows commit together; if one save throws, none are kept.
        queries.transaction {
            dailyWeathers.forEach(queries::save)
        }
    }

    /** Forgets the stored weathers of a contract (before they are fetched again). */
    fun deleteForContract(accordContractId: String) {
        database.dailyWeatherQueries.deleteForContract(accordContractId)
    }

}

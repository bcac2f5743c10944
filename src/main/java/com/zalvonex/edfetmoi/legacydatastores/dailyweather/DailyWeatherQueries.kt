/*
 * Runs the SQL for the sqliteDailyWeather table, converting dates to and from Longs with the
 * adapter's date column adapter. Each write notifies the table name that the select query listens
 * on, so a Flow built from that query re-runs after any save or delete. The generic
 * getWeatherForDates reads cursor columns by position into a caller's mapper, and the other
 * overload maps them into SqliteDailyWeather.
 */
package com.zalvonex.edfetmoi.legacydatastores.dailyweather

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import java.util.Date

class DailyWeatherQueries(
    driver: SqlDriver,
    val weatherAdapter: SqliteDailyWeather.Adapter,
) : TransacterImpl(driver) {

    /**
     * @param accordContractId : Unique id of the contract
     * @param beginDate : Minimum date of the Weather
     * @param endDate : Maximum date of the Weather
     */
    fun <T : Any> getWeatherForDates(
        accordContractId: String?,
        beginDate: Date?,
        endDate: Date?,
        mapper: (
            identifier: String,
            date: Date?,
            temperature: Long?,
            imageName: String?,
            accordContractId: String?,
        ) -> T,
    ): Query<T> = GetWeatherForDatesQuery(accordContractId, beginDate, endDate) { cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getLong(1)?.let { weatherAdapter.date.decode(it) },
            cursor.getLong(2),
            cursor.getString(3),
            cursor.getString(4)
        )
    }

    fun getWeatherForDates(
        accordContractId: String?,
        beginDate: Date?,
        endDate: Date?,
    ): Query<SqliteDailyWeather> = getWeatherForDates(accordContractId, beginDate,
        endDate) { identifier, date, temperature, imageName, accordContractId_ ->
        SqliteDailyWeather(
            identifier,
            date,
            temperature,
            imageName,
            accordContractId_
        )
    }

    fun save(sqliteDailyWeather: SqliteDailyWeather) {
        // REPLACE deletes any existing row that conflicts on a unique constraint and inserts this
        // one, so saving the same row again does not fail.
        driver.execute(-1911814363, """REPLACE INTO sqliteDailyWeather (identifier, date, temperature, imageName, accordContractId) VALUES (?, ?, ?, ?, ?)""", 5) {
            bindString(0, sqliteDailyWeather.identifier)
            // A null date binds SQL NULL; otherwise the adapter's Long is stored, and the select
            // compares those Longs.
            bindLong(1, sqliteDailyWeather.date?.let { weatherAdapter.date.encode(it) })
            bindLong(2, sqliteDailyWeather.temperature)
            bindString(3, sqliteDailyWeather.imageName)
            bindString(4, sqliteDailyWeather.accordContractId)
        }
        notifyQueries(-1911814363) { emit ->
            emit("sqliteDailyWeather")
        }
    }

    /**
     * @param accordContractId : Unique id of the contract
     */
    fun deleteForContract(accordContractId: String?) {
        // The statement id is null, so the driver does not cache this statement, because its text
        // differs by whether the contract id is null: IS matches NULL rows where = would match
        // none.
        driver.execute(null, """
            |DELETE FROM sqliteDailyWeather
            |WHERE accordContractId ${ if (accordContractId == null) "IS" else "=" } ?
            """.trimMargin(), 1) {
            bindString(0, accordContractId)
        }
        notifyQueries(1277545896) { emit ->
            emit("sqliteDailyWeather")
        }
    }

    /**
     * Clears the rows of every contract and notifies listeners in the same way as the other
     * writes.
     */
    fun deleteAll() {
        driver.execute(1872304974, """DELETE FROM sqliteDailyWeather""", 0)
        notifyQueries(1872304974) { emit ->
            emit("sqliteDailyWeather")
        }
    }

    private inner class GetWeatherForDatesQuery<out T : Any>(
        val accordContractId: String?,
        val beginDate: Date?,
        val endDate: Date?,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        /**
         * Registering on the table name is what lets asFlow re-query after save, deleteForContract
         * or deleteAll.
         */
        override fun addListener(listener: Listener) {
            driver.addListener("sqliteDailyWeather", listener = listener)
        }

        override fun removeListener(listener: Listener) {
            driver.removeListener("sqliteDailyWeather", listener = listener)
        }

        /**
         * Keeps rows whose encoded date is at least beginDate's and below endDate's, so a row
         * dated exactly endDate is excluded; a null bound makes its comparison NULL, and then no
         * row matches.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(null, """
            |SELECT *
            |FROM sqliteDailyWeather
            |WHERE accordContractId ${ if (accordContractId == null) "IS" else "=" } ? AND date >= ? AND date < ?
            """.trimMargin(), mapper, 3) {
            bindString(0, accordContractId)
            bindLong(1, beginDate?.let { weatherAdapter.date.encode(it) })
            bindLong(2, endDate?.let { weatherAdapter.date.encode(it) })
        }

        override fun toString(): String = "DailyWeather.sq:getWeatherForDates"
    }
}

/*
 * Reads and writes the sqliteHourlyIndoorTemperatures table: it deletes all rows, replaces one row
 * at a time, and builds a watchable query by contract id and date range. Dates are encoded to Long
 * through the adapter's dateAdapter on write and decoded back on read. Both writers call
 * notifyQueries with the table name, which re-runs any GetTemperaturesForDatesQuery listeners that
 * registered on that table.
 */
package com.zalvonex.edfetmoi.legacydatastores.hourlyindoortemperatures.models

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import java.util.Date

public class HourlyIndoorTemperaturesQueries(
  driver: AndroidSqliteDriver,
  private val sqliteHourlyIndoorTemperaturesAdapter: SqliteHourlyIndoorTemperatures.Adapter,
) : TransacterImpl(driver) {
  public fun deleteAll() {
    driver.execute(-1868871584, """DELETE FROM sqliteHourlyIndoorTemperatures""", 0)
    notifyQueries(-1868871584) { emit ->
      emit("sqliteHourlyIndoorTemperatures")
    }
  }

  /**
   * Columns are read by position from SELECT *, so the table's column order must be identifier,
   * date, temperature, accordContractId. A row with a null identifier throws at the !!.
   */
  public fun <T : Any> getTemperaturesForDates(
    accordContractId: String?,
    fromDate: Date?,
    toDate: Date?,
    mapper: (
      identifier: String,
      date: Date?,
      temperature: Long?,
      accordContractId: String?,
    ) -> T,
  ): Query<T> = GetTemperaturesForDatesQuery(accordContractId, fromDate, toDate) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)?.let { sqliteHourlyIndoorTemperaturesAdapter.dateAdapter.decode(it) },
      cursor.getLong(2),
      cursor.getString(3)
    )
  }

  public fun getTemperaturesForDates(
    accordContractId: String?,
    fromDate: Date?,
    toDate: Date?,
  ): Query<SqliteHourlyIndoorTemperatures> = getTemperaturesForDates(accordContractId, fromDate,
      toDate) { identifier, date, temperature, accordContractId_ ->
    SqliteHourlyIndoorTemperatures(
      identifier,
      date,
      temperature,
      accordContractId_
    )
  }

  public fun save(sqliteHourlyIndoorTemperatures: SqliteHourlyIndoorTemperatures) {
    // In SQLite, REPLACE deletes any existing row that conflicts on a unique or primary key and
    // then inserts this one, so saving an existing key overwrites the row instead of failing.
    driver.execute(1302492883, """
        |REPLACE INTO sqliteHourlyIndoorTemperatures (identifier, date, temperature, accordContractId) VALUES (?, ?, ?, ?)
        """.trimMargin(), 4) {
          bindString(0, sqliteHourlyIndoorTemperatures.identifier)
          bindLong(1, sqliteHourlyIndoorTemperatures.date?.let {
                  sqliteHourlyIndoorTemperaturesAdapter.dateAdapter.encode(it)})
          bindLong(2, sqliteHourlyIndoorTemperatures.temperature)
          bindString(3, sqliteHourlyIndoorTemperatures.accordContractId)
        }
    notifyQueries(1302492883) { emit ->
      emit("sqliteHourlyIndoorTemperatures")
    }
  }

  public inner class GetTemperaturesForDatesQuery<out T : Any>(
    public val accordContractId: String?,
    public val fromDate: Date?,
    public val toDate: Date?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("sqliteHourlyIndoorTemperatures", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("sqliteHourlyIndoorTemperatures", listener = listener)
    }

    /**
     * In SQL, "= NULL" never matches, so a null contract id switches the operator to IS to find
     * rows whose contract id is null. Both date bounds are inclusive: if the bounds encode to 1000
     * and 2000, stored dates from 1000 through 2000 match. A null bound binds NULL, and no row can
     * pass that comparison.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT *
    |FROM sqliteHourlyIndoorTemperatures
    |WHERE accordContractId ${if (accordContractId == null) "IS" else "="} ? AND date >= ? AND date <= ?
    """.trimMargin(), mapper, 3) {
      bindString(0, accordContractId)
      bindLong(1, fromDate?.let { sqliteHourlyIndoorTemperaturesAdapter.dateAdapter.encode(it) })
      bindLong(2, toDate?.let { sqliteHourlyIndoorTemperaturesAdapter.dateAdapter.encode(it) })
    }

    override fun toString(): String = "HourlyIndoorTemperatures.sq:getTemperaturesForDates"
  }
}

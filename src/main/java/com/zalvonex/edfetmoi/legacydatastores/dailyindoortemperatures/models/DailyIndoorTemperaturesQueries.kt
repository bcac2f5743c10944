/*
 * Reads and writes rows of the sqliteDailyIndoorTemperatures table. Each write runs its statement
 * and then notifies the listeners registered under that table name. As a result, any live query
 * returned by getTemperaturesForDates re-runs and sees the change. Dates are converted to Long
 * through the supplied adapter before binding, and converted back when rows are read.
 */
package com.zalvonex.edfetmoi.legacydatastores.dailyindoortemperatures.models

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

import java.util.Date

public class DailyIndoorTemperaturesQueries(
  driver: AndroidSqliteDriver,
  public val SqliteDailyIndoorTemperaturesAdapter: SqliteDailyIndoorTemperatures.Adapter
) : TransacterImpl(driver) {
  public fun deleteAll() {
    driver.execute(-1729351862, """DELETE FROM sqliteDailyIndoorTemperatures""", 0)
    // Uses the same identifier as the statement above, so listeners on the table know which write
    // changed it.
    notifyQueries(-1729351862) { emit ->
      emit("sqliteDailyIndoorTemperatures")
    }
  }

  public fun getTemperaturesForDates(
    accordContractId: String?,
    startDate: Date?,
    endDate: Date?,
  ): Query<SqliteDailyIndoorTemperatures> = GetTemperaturesForDatesQuery(accordContractId, startDate, endDate) { cursor ->
    SqliteDailyIndoorTemperatures(
      cursor.getString(0)!!,
      cursor.getLong(1)?.let { SqliteDailyIndoorTemperaturesAdapter.dateAdapter.decode(it) },
      cursor.getDouble(2),
      cursor.getString(3)
    )
  }

  public fun save(sqliteDailyIndoorTemperatures: SqliteDailyIndoorTemperatures) {
    // REPLACE overwrites a row that conflicts on a unique key instead of failing, so saving the
    // same row twice leaves a single row.
    driver.execute(-1142725207, """REPLACE INTO sqliteDailyIndoorTemperatures (identifier, date, temperature, accordContractId) VALUES (?, ?, ?, ?)""", 4) {
          bindString(0, sqliteDailyIndoorTemperatures.identifier)
          bindLong(1, sqliteDailyIndoorTemperatures.date?.let { SqliteDailyIndoorTemperaturesAdapter.dateAdapter.encode(it) })
          bindDouble(2, sqliteDailyIndoorTemperatures.temperature)
          bindString(3, sqliteDailyIndoorTemperatures.accordContractId)
        }
    notifyQueries(-1142725207) { emit ->
      emit("sqliteDailyIndoorTemperatures")
    }
  }

  public inner class GetTemperaturesForDatesQuery<out T : Any>(
    public val accordContractId: String?,
    public val startDate: Date?,
    public val endDate: Date?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Listeners are keyed by table name only, so every write that emits this name triggers a
     * re-run, whatever the dates.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("sqliteDailyIndoorTemperatures", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("sqliteDailyIndoorTemperatures", listener = listener)
    }

    // A null contract id has to be matched with IS, since "= NULL" never matches
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(null,
        """
    |SELECT *
    |FROM sqliteDailyIndoorTemperatures
    |WHERE accordContractId ${ if (accordContractId == null) "IS" else "=" } ? AND date >= ? AND date < ?
    """.trimMargin(), mapper, 3) {
      bindString(0, accordContractId)
      // The date range is half-open, with start inclusive and end exclusive. A null bound binds
      // NULL, and since comparisons with NULL are never true, the query returns no rows.
      bindLong(1, startDate?.let { SqliteDailyIndoorTemperaturesAdapter.dateAdapter.encode(it) })
      bindLong(2, endDate?.let { SqliteDailyIndoorTemperaturesAdapter.dateAdapter.encode(it) })
    }

    override fun toString(): String = "DailyIndoorTemperatures.sq:getTemperaturesForDates"
  }
}

/*
 * Runs the SQL for the sqliteDailyLoadCurve table through an Android SQLite driver: a date-window
 * select, a row replace and a delete of all rows. Date and consumption columns pass through the
 * injected adapters, encoded when bound and decoded when read. Both writes notify under the table
 * name that the select query's listeners register on, so observed queries re-run after save or
 * deleteAll.
 */
package com.zalvonex.edfetmoi.legacydatastores.dailyloadcurve

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.zalvonex.edfetmoi.legacydatastores.dailyloadcurve.models.LoadCurveConsumptionList
import java.util.Date

public class DailyLoadCurveQueries(
  driver: AndroidSqliteDriver,
  public val curveAdapter: SqliteDailyLoadCurve.Adapter,
) : TransacterImpl(driver) {
  /**
   * Columns are read by position in the table's SELECT * order; identifier is forced non-null, so
   * a row with a null identifier throws here.
   */
  public fun <T : Any> getCurvesForDates(
    accordContractId: String?,
    startDate: Date?,
    endDate: Date?,
    mapper: (
      identifier: String,
      day: Date?,
      totalCost: Double?,
      totalEnergy: Double?,
      consumptions: LoadCurveConsumptionList?,
      accordContractId: String?,
    ) -> T,
  ): Query<T> = GetCurvesForDatesQuery(accordContractId, startDate, endDate) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)?.let { curveAdapter.dateAdapter.decode(it) },
      cursor.getDouble(2),
      cursor.getDouble(3),
      cursor.getString(4)?.let { curveAdapter.consumptionsAdapter.decode(it) },
      cursor.getString(5)
    )
  }

  public fun getCurvesForDates(
    accordContractId: String?,
    startDate: Date?,
    endDate: Date?,
  ): Query<SqliteDailyLoadCurve> = getCurvesForDates(accordContractId, startDate, endDate) {
      identifier, day, totalCost, totalEnergy, consumptions, accordContractId ->
    SqliteDailyLoadCurve(
      identifier,
      day,
      totalCost,
      totalEnergy,
      consumptions,
      accordContractId
    )
  }

  public fun save(sqliteDailyLoadCurve: SqliteDailyLoadCurve) {
    // REPLACE removes any existing row that conflicts on a unique key and inserts this one; null
    // day or consumptions bind SQL NULL instead of calling the adapters.
    driver.execute(-8929627, """REPLACE INTO sqliteDailyLoadCurve (identifier, day, totalCost, totalEnergy, consumptions, accordContractId) VALUES (?, ?, ?, ?, ?, ?)""", 6) {
      bindString(0, sqliteDailyLoadCurve.identifier)
      bindLong(1, sqliteDailyLoadCurve.day?.let { curveAdapter.dateAdapter.encode(it) })
      bindDouble(2, sqliteDailyLoadCurve.totalCost)
      bindDouble(3, sqliteDailyLoadCurve.totalEnergy)
      bindString(4, sqliteDailyLoadCurve.consumptions?.let { curveAdapter.consumptionsAdapter.encode(it) })
      bindString(5, sqliteDailyLoadCurve.accordContractId)
    }
    notifyQueries(-8929627) { emit ->
      emit("sqliteDailyLoadCurve")
    }
  }

  public fun deleteAll(): Unit {
    // Removes every row in one statement, then sends the same table-change notification as save.
    driver.execute(1247024078, """DELETE FROM sqliteDailyLoadCurve""", 0)
    notifyQueries(1247024078) { emit ->
      emit("sqliteDailyLoadCurve")
    }
  }

  public inner class GetCurvesForDatesQuery<out T : Any>(
    public val accordContractId: String?,
    public val startDate: Date?,
    public val endDate: Date?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("sqliteDailyLoadCurve", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("sqliteDailyLoadCurve", listener = listener)
    }

    /**
     * No statement identifier is passed because the SQL text differs between the IS and = forms.
     * IS is needed for a null contract id, since NULL = NULL matches nothing. The window is
     * half-open on encoded Long values: start 100 and end 200 return days 100 to 199. A null start
     * or end binds NULL, so the comparison is never true and no rows come back.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(null, """
    |SELECT *
    |FROM sqliteDailyLoadCurve
    |WHERE accordContractId ${ if (accordContractId == null) "IS" else "=" } ? AND day >= ? AND day < ?
    |ORDER BY day
    """.trimMargin(), mapper, 3) {
      bindString(0, accordContractId)
      bindLong(1, startDate?.let { curveAdapter.dateAdapter.encode(it) })
      bindLong(2, endDate?.let { curveAdapter.dateAdapter.encode(it) })
    }

    override fun toString(): String = "DailyLoadCurve.sq:getCurvesForDates"
  }
}

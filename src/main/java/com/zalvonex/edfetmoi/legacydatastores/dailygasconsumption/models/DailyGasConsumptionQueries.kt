/*
 * Reads and writes rows of the sqliteDailyGasConsumption table through an Android SQLite driver
 * and turns each cursor row into a type the caller chooses. Each read method returns a Query
 * object that runs its SQL only when it is executed. The mapper lambda reads eleven columns by
 * position and turns the stored long endDate back into a Date through the injected adapter. save
 * and deleteAll notify listeners under the table name, and every query class registers its
 * listeners under that same name, so live queries re-run after each write.
 */
package com.zalvonex.edfetmoi.legacydatastores.dailygasconsumption.models

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

import java.util.Date


/**
 * The adapter's endDateAdapter converts between Date and a long both when binding parameters and
 * when decoding rows, so the SQL compares and orders the encoded longs, not Date objects.
 */
class DailyGasConsumptionQueries(
  driver: AndroidSqliteDriver,
  private val DailyGasConsumptionAdapter: SqliteDailyGasConsumption.Adapter,
) : TransacterImpl(driver) {
  /**
   * Column positions 0 to 10 must follow the table's column order because the query uses SELECT *.
   * The !! on identifier and isEstimated throws NullPointerException if either column holds NULL,
   * while a NULL endDate stays null instead of being decoded.
   */
  fun <T : Any> getAllForContract(accordContractId: String?, mapper: (
    identifier: String,
    endDate: Date?,
    source: String?,
    energy: Double?,
    cubicMeterEnergy: Double?,
    conversionFactor: Double?,
    energyCost: Double?,
    standingCharge: Double?,
    trend: String?,
    isEstimated: Boolean,
    accordContractId: String?,
  ) -> T): Query<T> = GetAllForContractQuery(accordContractId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)?.let { DailyGasConsumptionAdapter.endDateAdapter.decode(it) },
      cursor.getString(2),
      cursor.getDouble(3),
      cursor.getDouble(4),
      cursor.getDouble(5),
      cursor.getDouble(6),
      cursor.getDouble(7),
      cursor.getString(8),
      cursor.getBoolean(9)!!,
      cursor.getString(10)
    )
  }

  /**
   * Passes the row class constructor as the mapper, so each row becomes a
   * SqliteDailyGasConsumption.
   */
  fun getAllForContract(accordContractId: String?): Query<SqliteDailyGasConsumption> = getAllForContract(accordContractId, ::SqliteDailyGasConsumption)

  /**
   * The date range is half-open. If startDate encodes to 100 and endDate encodes to 200, rows
   * whose endDate is 100 through 199 match and 200 does not. A null bound is bound as NULL, and
   * any comparison with NULL is never true, so the query returns no rows.
   */
  fun <T : Any> getConsumptionsForDates(
    accordContractId: String?,
    startDate: Date?,
    endDate: Date?,
    mapper: (
      identifier: String,
      endDate: Date?,
      source: String?,
      energy: Double?,
      cubicMeterEnergy: Double?,
      conversionFactor: Double?,
      energyCost: Double?,
      standingCharge: Double?,
      trend: String?,
      isEstimated: Boolean,
      accordContractId: String?,
    ) -> T,
  ): Query<T> = GetConsumptionsForDatesQuery(accordContractId, startDate, endDate) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)?.let { DailyGasConsumptionAdapter.endDateAdapter.decode(it) },
      cursor.getString(2),
      cursor.getDouble(3),
      cursor.getDouble(4),
      cursor.getDouble(5),
      cursor.getDouble(6),
      cursor.getDouble(7),
      cursor.getString(8),
      cursor.getBoolean(9)!!,
      cursor.getString(10)
    )
  }

  fun getConsumptionsForDates(
    accordContractId: String?,
    startDate: Date?,
    endDate: Date?,
  ): Query<SqliteDailyGasConsumption> = getConsumptionsForDates(accordContractId, startDate, endDate, ::SqliteDailyGasConsumption)

  /**
   * Returns every row of the contract that shares its smallest endDate, which can be several rows
   * or none.
   */
  fun <T : Any> getConsumptionsForMinDate(accordContractId: String?, mapper: (
    identifier: String,
    endDate: Date?,
    source: String?,
    energy: Double?,
    cubicMeterEnergy: Double?,
    conversionFactor: Double?,
    energyCost: Double?,
    standingCharge: Double?,
    trend: String?,
    isEstimated: Boolean,
    accordContractId: String?,
  ) -> T): Query<T> = GetConsumptionsForMinDateQuery(accordContractId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)?.let { DailyGasConsumptionAdapter.endDateAdapter.decode(it) },
      cursor.getString(2),
      cursor.getDouble(3),
      cursor.getDouble(4),
      cursor.getDouble(5),
      cursor.getDouble(6),
      cursor.getDouble(7),
      cursor.getString(8),
      cursor.getBoolean(9)!!,
      cursor.getString(10)
    )
  }

  fun getConsumptionsForMinDate(accordContractId: String?):
      Query<SqliteDailyGasConsumption> = getConsumptionsForMinDate(accordContractId, ::SqliteDailyGasConsumption)

  /**
   * REPLACE makes SQLite delete any existing row that clashes with the new one on a unique
   * constraint before inserting it. Saving the same key twice therefore leaves one row instead of
   * failing.
   */
  fun save(sqliteDailyGasConsumption: SqliteDailyGasConsumption) {
    (driver as AndroidSqliteDriver).execute(406415593, """REPLACE INTO sqliteDailyGasConsumption (identifier, endDate, source, energy, cubicMeterEnergy, conversionFactor, energyCost, standingCharge, trend, isEstimated, accordContractId) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""", 11) {
      bindString(0, sqliteDailyGasConsumption.identifier)
      // A null endDate is bound as NULL; otherwise the adapter encodes it to the long form that
      // the date queries compare against.
      bindLong(1,
          sqliteDailyGasConsumption.endDate?.let { DailyGasConsumptionAdapter.endDateAdapter.encode(it) })
      bindString(2, sqliteDailyGasConsumption.source)
      bindDouble(3, sqliteDailyGasConsumption.energy)
      bindDouble(4, sqliteDailyGasConsumption.cubicMeterEnergy)
      bindDouble(5, sqliteDailyGasConsumption.conversionFactor)
      bindDouble(6, sqliteDailyGasConsumption.energyCost)
      bindDouble(7, sqliteDailyGasConsumption.standingCharge)
      bindString(8, sqliteDailyGasConsumption.trend)
      bindBoolean(9, sqliteDailyGasConsumption.isEstimated)
      bindString(10, sqliteDailyGasConsumption.accordContractId)
    }
    // The emitted table name matches the name the query classes listen on, so their listeners are
    // told to re-run after the write.
    notifyQueries(406415593) { emit ->
      emit("sqliteDailyGasConsumption")
    }
  }

  /**
   * Removes the rows of every contract, not only one, and then notifies listeners in the same way
   * as save.
   */
  fun deleteAll() {
    (driver as AndroidSqliteDriver).execute(236336138, """DELETE FROM sqliteDailyGasConsumption""",
        0)
    notifyQueries(236336138) { emit ->
      emit("sqliteDailyGasConsumption")
    }
  }

  /**
   * Keeps the contract id so that each execution, including re-runs triggered by listeners, binds
   * the same value.
   */
  inner class GetAllForContractQuery<out T : Any>(
    public val accordContractId: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      (driver as AndroidSqliteDriver).addListener("sqliteDailyGasConsumption", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      (driver as AndroidSqliteDriver).removeListener("sqliteDailyGasConsumption", listener =
          listener)
    }

    // A null contract id can only be matched with IS, never with =
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        (driver as AndroidSqliteDriver).executeQuery(null, """
    |SELECT *
    |FROM sqliteDailyGasConsumption
    |WHERE accordContractId ${ if (accordContractId == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      // Binds NULL when the id is null. The IS operator chosen above is what lets that NULL match.
      bindString(0, accordContractId)
    }

    override fun toString(): String = "DailyGasConsumption.sq:getAllForContract"
  }

  inner class GetConsumptionsForDatesQuery<out T : Any>(
    public val accordContractId: String?,
    public val startDate: Date?,
    public val endDate: Date?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      (driver as AndroidSqliteDriver).addListener("sqliteDailyGasConsumption", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      (driver as AndroidSqliteDriver).removeListener("sqliteDailyGasConsumption", listener =
          listener)
    }

    /**
     * The contract test switches between IS and = for the same NULL reason as getAllForContract.
     * The three placeholders are bound below in the order they appear in the SQL.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        (driver as AndroidSqliteDriver).executeQuery(null, """
    |SELECT *
    |FROM sqliteDailyGasConsumption
    |WHERE accordContractId ${ if (accordContractId == null) "IS" else "=" } ? AND endDate >= ? AND endDate < ?
    """.trimMargin(), mapper, 3) {
      bindString(0, accordContractId)
      // Both dates are encoded with the same adapter that save uses, so the comparisons match the
      // stored values.
      bindLong(1, startDate?.let { DailyGasConsumptionAdapter.endDateAdapter.encode(it) })
      bindLong(2, endDate?.let { DailyGasConsumptionAdapter.endDateAdapter.encode(it) })
    }

    override fun toString(): String = "DailyGasConsumption.sq:getConsumptionsForDates"
  }

  inner class GetConsumptionsForMinDateQuery<out T : Any>(
    public val accordContractId: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Listens on the whole table, so a write for any contract triggers a re-run.
     */
    override fun addListener(listener: Query.Listener) {
      (driver as AndroidSqliteDriver).addListener("sqliteDailyGasConsumption", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      (driver as AndroidSqliteDriver).removeListener("sqliteDailyGasConsumption", listener =
          listener)
    }

    /**
     * The MIN subquery is limited to the requested contract, so the rows on that contract's
     * earliest endDate come back.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        (driver as AndroidSqliteDriver).executeQuery(null, """
    |SELECT *
    |FROM sqliteDailyGasConsumption
    |WHERE endDate = (SELECT MIN(endDate) FROM sqliteDailyGasConsumption WHERE accordContractId ${ if (accordContractId == null) "IS" else "=" } ?) AND accordContractId ${ if (accordContractId == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 2) {
      // The id is bound twice because it appears in both the subquery and the outer filter. The
      // outer filter is needed: if contract A's minimum endDate is 5 and contract B also has a row
      // at 5, B's row would come back without it. With no matching rows, MIN gives NULL and
      // nothing matches.
      bindString(0, accordContractId)
      bindString(1, accordContractId)
    }

    /**
     * Labels the query with its .sq file and query name.
     */
    override fun toString(): String = "DailyGasConsumption.sq:getConsumptionsForMinDate"
  }
}

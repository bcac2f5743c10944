/*
 * Gives typed read and write access to the sqliteYearlyGasConsumptions table through an Android
 * SQLite driver. Each read method wraps a private inner query class in a Query, whose row mapper
 * reads columns 0 to 7 by position and decodes dates and the consumption value through the
 * injected adapter. save and deleteAll change the table and then notify listeners registered under
 * the table name, so live queries observing it run again. The positional reads rely on SELECT *
 * returning columns in the same order as the insert's column list.
 */
package com.zalvonex.edfetmoi.legacydatastores.yearlygasconsumptions.models

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.zalvonex.edfetmoi.legacydatastores.common.models.GasConsumption
import java.util.Date

/**
 * The adapter converts between Date and stored Long values and between GasConsumption and stored
 * text; reads decode with the same adapters that save uses to encode.
 */
public class YearlyGasConsumptionsQueries(
  driver: AndroidSqliteDriver,
  private val sqliteYearlyGasConsumptionsAdapter: SqliteYearlyGasConsumptions.Adapter,
) : TransacterImpl(driver) {
  /**
   * Returns a lazy Query: nothing runs until it is executed. Null columns reach the mapper as null
   * without calling an adapter. Column 0 (identifier) is unwrapped with !!, so a row with a null
   * identifier throws instead of being mapped.
   */
  public fun <T : Any> getYearlyConsumptionsForDates(
    accordContractId: String?,
    beginDate: Date?,
    endDate: Date?,
    mapper: (
      identifier: String,
      year: Date?,
      beginDay: Date?,
      endDay: Date?,
      standingCharge: Double?,
      totalCost: Double?,
      gasConsumption: GasConsumption?,
      accordContractId: String?,
    ) -> T,
  ): Query<T> = GetYearlyConsumptionsForDatesQuery(accordContractId, beginDate, endDate) { cursor
    ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)?.let { sqliteYearlyGasConsumptionsAdapter.yearAdapter.decode(it) },
      cursor.getLong(2)?.let { sqliteYearlyGasConsumptionsAdapter.beginDayAdapter.decode(it) },
      cursor.getLong(3)?.let { sqliteYearlyGasConsumptionsAdapter.endDayAdapter.decode(it) },
      cursor.getDouble(4),
      cursor.getDouble(5),
      cursor.getString(6)?.let { sqliteYearlyGasConsumptionsAdapter.gasConsumptionAdapter.decode(it) },
      cursor.getString(7)
    )
  }

  /**
   * Default mapper that builds a SqliteYearlyGasConsumptions row; accordContractId_ is named with
   * an underscore so it does not shadow the method's own accordContractId parameter.
   */
  public fun getYearlyConsumptionsForDates(
    accordContractId: String?,
    beginDate: Date?,
    endDate: Date?,
  ): Query<SqliteYearlyGasConsumptions> = getYearlyConsumptionsForDates(accordContractId,
      beginDate, endDate) { identifier, year, beginDay, endDay, standingCharge, totalCost,
      gasConsumption, accordContractId_ ->
    SqliteYearlyGasConsumptions(
      identifier,
      year,
      beginDay,
      endDay,
      standingCharge,
      totalCost,
      gasConsumption,
      accordContractId_
    )
  }

  /**
   * Same column decoding as getYearlyConsumptionsForDates, applied to the rows whose beginDay is
   * the earliest for the contract.
   */
  public fun <T : Any> getConsumptionsForMinDate(accordContractId: String?,
      mapper: (
    identifier: String,
    year: Date?,
    beginDay: Date?,
    endDay: Date?,
    standingCharge: Double?,
    totalCost: Double?,
    gasConsumption: GasConsumption?,
    accordContractId: String?,
  ) -> T): Query<T> = GetConsumptionsForMinDateQuery(accordContractId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)?.let { sqliteYearlyGasConsumptionsAdapter.yearAdapter.decode(it) },
      cursor.getLong(2)?.let { sqliteYearlyGasConsumptionsAdapter.beginDayAdapter.decode(it) },
      cursor.getLong(3)?.let { sqliteYearlyGasConsumptionsAdapter.endDayAdapter.decode(it) },
      cursor.getDouble(4),
      cursor.getDouble(5),
      cursor.getString(6)?.let { sqliteYearlyGasConsumptionsAdapter.gasConsumptionAdapter.decode(it) },
      cursor.getString(7)
    )
  }

  /**
   * Default mapper variant returning SqliteYearlyGasConsumptions rows.
   */
  public fun getConsumptionsForMinDate(accordContractId: String?): Query<SqliteYearlyGasConsumptions>
      = getConsumptionsForMinDate(accordContractId) { identifier, year, beginDay, endDay,
      standingCharge, totalCost, gasConsumption, accordContractId_ ->
    SqliteYearlyGasConsumptions(
      identifier,
      year,
      beginDay,
      endDay,
      standingCharge,
      totalCost,
      gasConsumption,
      accordContractId_
    )
  }

  /**
   * Same column decoding, applied to the rows whose endDay is the latest for the contract.
   */
  public fun <T : Any> getConsumptionsForMaxDate(accordContractId: String?,
      mapper: (
    identifier: String,
    year: Date?,
    beginDay: Date?,
    endDay: Date?,
    standingCharge: Double?,
    totalCost: Double?,
    gasConsumption: GasConsumption?,
    accordContractId: String?,
  ) -> T): Query<T> = GetConsumptionsForMaxDateQuery(accordContractId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)?.let { sqliteYearlyGasConsumptionsAdapter.yearAdapter.decode(it) },
      cursor.getLong(2)?.let { sqliteYearlyGasConsumptionsAdapter.beginDayAdapter.decode(it) },
      cursor.getLong(3)?.let { sqliteYearlyGasConsumptionsAdapter.endDayAdapter.decode(it) },
      cursor.getDouble(4),
      cursor.getDouble(5),
      cursor.getString(6)?.let { sqliteYearlyGasConsumptionsAdapter.gasConsumptionAdapter.decode(it) },
      cursor.getString(7)
    )
  }

  /**
   * Default mapper variant returning SqliteYearlyGasConsumptions rows.
   */
  public fun getConsumptionsForMaxDate(accordContractId: String?):
      Query<SqliteYearlyGasConsumptions> = getConsumptionsForMaxDate(accordContractId) { identifier,
      year, beginDay, endDay, standingCharge, totalCost, gasConsumption, accordContractId_ ->
    SqliteYearlyGasConsumptions(
      identifier,
      year,
      beginDay,
      endDay,
      standingCharge,
      totalCost,
      gasConsumption,
      accordContractId_
    )
  }

  /**
   * REPLACE deletes any row that conflicts on a unique key and inserts the new one, so saving an
   * existing row overwrites it instead of failing.
   */
  public fun save(sqliteYearlyGasConsumptions: SqliteYearlyGasConsumptions) {
    driver.execute(579102633,
        "REPLACE INTO sqliteYearlyGasConsumptions (identifier, year, beginDay, endDay, standingCharge, totalCost, gasConsumption, accordContractId) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
        8) {
          // Bind indexes 0 to 7 follow the column list in the statement; null fields are bound as
          // SQL NULL.
          bindString(0, sqliteYearlyGasConsumptions.identifier)
          bindLong(1,
              sqliteYearlyGasConsumptions.year?.let { sqliteYearlyGasConsumptionsAdapter.yearAdapter.encode(it) })
          bindLong(2,
              sqliteYearlyGasConsumptions.beginDay?.let { sqliteYearlyGasConsumptionsAdapter.beginDayAdapter.encode(it) })
          bindLong(3,
              sqliteYearlyGasConsumptions.endDay?.let { sqliteYearlyGasConsumptionsAdapter.endDayAdapter.encode(it) })
          bindDouble(4, sqliteYearlyGasConsumptions.standingCharge)
          bindDouble(5, sqliteYearlyGasConsumptions.totalCost)
          bindString(6,
              sqliteYearlyGasConsumptions.gasConsumption?.let { sqliteYearlyGasConsumptionsAdapter.gasConsumptionAdapter.encode(it) })
          bindString(7, sqliteYearlyGasConsumptions.accordContractId)
        }
    // Uses the same identifier as the execute call and emits the table name, so every Query
    // listening on sqliteYearlyGasConsumptions is told to refresh.
    notifyQueries(579102633) { emit ->
      emit("sqliteYearlyGasConsumptions")
    }
  }

  /**
   * Removes rows for every contract, not only one, and then notifies the same table listeners.
   */
  public fun deleteAll() {
    driver.execute(-1734578870, """DELETE FROM sqliteYearlyGasConsumptions""", 0)
    notifyQueries(-1734578870) { emit ->
      emit("sqliteYearlyGasConsumptions")
    }
  }

  /**
   * Keeps the query arguments so each re-execution after a table change uses the same filter.
   */
  private inner class GetYearlyConsumptionsForDatesQuery<out T : Any>(
    public val accordContractId: String?,
    public val beginDate: Date?,
    public val endDate: Date?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Listeners are keyed by table name, so any write that emits this table triggers them.
     */
    override fun addListener(listener: Listener) {
      driver.addListener("sqliteYearlyGasConsumptions", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("sqliteYearlyGasConsumptions", listener = listener)
    }

    /**
     * The operator is chosen per execution because "= NULL" never matches in SQL. With a null
     * contract id the clause becomes "accordContractId IS ?" bound to NULL, which matches rows
     * with no contract. A row is kept only if its whole span lies inside the range. A null
     * beginDate or endDate makes its comparison NULL, so no rows are returned.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT *
    |FROM sqliteYearlyGasConsumptions
    |WHERE accordContractId ${ if (accordContractId == null) "IS" else "=" } ? AND beginDay >= ? AND endDay <= ?
    """.trimMargin(), mapper, 3) {
      bindString(0, accordContractId)
      // beginDate is encoded with the beginDay adapter and endDate with the endDay adapter,
      // matching how each compared column was stored.
      bindLong(1, beginDate?.let { sqliteYearlyGasConsumptionsAdapter.beginDayAdapter.encode(it) })
      bindLong(2, endDate?.let { sqliteYearlyGasConsumptionsAdapter.endDayAdapter.encode(it) })
    }

    /**
     * Label used when the query is printed.
     */
    override fun toString(): String = "YearlyGasConsumptions.sq:getYearlyConsumptionsForDates"
  }

  private inner class GetConsumptionsForMinDateQuery<out T : Any>(
    public val accordContractId: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("sqliteYearlyGasConsumptions", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("sqliteYearlyGasConsumptions", listener = listener)
    }

    /**
     * The subquery finds the earliest beginDay for the contract, and the outer filter repeats the
     * contract test. Several rows come back if they share that beginDay. A contract with no rows
     * gives MIN = NULL, so the result is empty.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT *
    |FROM sqliteYearlyGasConsumptions
    |WHERE beginDay = (SELECT MIN(beginDay) FROM sqliteYearlyGasConsumptions WHERE accordContractId ${ if (accordContractId == null) "IS" else "=" } ?) AND accordContractId ${ if (accordContractId == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 2) {
      // Both placeholders receive the same contract id, one for the subquery and one for the outer
      // filter.
      bindString(0, accordContractId)
      bindString(1, accordContractId)
    }

    override fun toString(): String = "YearlyGasConsumptions.sq:getConsumptionsForMinDate"
  }

  private inner class GetConsumptionsForMaxDateQuery<out T : Any>(
    public val accordContractId: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("sqliteYearlyGasConsumptions", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("sqliteYearlyGasConsumptions", listener = listener)
    }

    /**
     * Mirror of the min-date query: it picks the rows whose endDay equals the contract's latest
     * endDay. Ties return several rows, and a contract with no rows returns none.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT *
    |FROM sqliteYearlyGasConsumptions
    |WHERE endDay = (SELECT MAX(endDay) FROM sqliteYearlyGasConsumptions WHERE accordContractId ${ if (accordContractId == null) "IS" else "=" } ?) AND accordContractId ${ if (accordContractId == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 2) {
      // Same contract id bound for the subquery and for the outer filter.
      bindString(0, accordContractId)
      bindString(1, accordContractId)
    }

    override fun toString(): String = "YearlyGasConsumptions.sq:getConsumptionsForMaxDate"
  }
}

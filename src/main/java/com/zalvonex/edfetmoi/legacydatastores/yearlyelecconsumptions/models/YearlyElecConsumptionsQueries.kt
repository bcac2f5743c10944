/*
 * Reads and writes rows of the sqliteYearlyElecConsumptions table through an Android SQLite
 * driver, turning dates and ElecConsumption values into stored Longs and Strings and back with the
 * adapter passed in. Each read comes in two forms: a generic one that decodes cursor columns 0 to
 * 7 and hands them to a caller mapper, and an overload that builds SqliteYearlyElecConsumptions
 * from them. save and deleteAll notify listeners under the table name, and every query class
 * registers its listeners under that same name, so live queries re-run after each write.
 */
package com.zalvonex.edfetmoi.legacydatastores.yearlyelecconsumptions.models

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.zalvonex.edfetmoi.legacydatastores.common.models.ElecConsumption

import java.util.Date

/**
 * The adapter must be the one used when rows were written, since each Date and ElecConsumption is
 * only readable through the same encode and decode pair.
 */
class YearlyElecConsumptionsQueries(
  driver: AndroidSqliteDriver,
  val sqliteYearlyElecConsumptionsAdapter: SqliteYearlyElecConsumptions.Adapter,
) : TransacterImpl(driver) {
  /**
   * Column indexes assume SELECT * returns identifier, beginDay, endDay, standingCharge,
   * totalCost, elecConsumption, estimatedTotalCost and accordContractId in that order. Nullable
   * columns are decoded only when not NULL, while a NULL identifier makes the !! throw.
   */
  public fun <T : Any> getYearlyConsumptionsForDates(
    accordContractId: String?,
    begin_day: Date?,
    end_day: Date?,
    mapper: (
      identifier: String,
      begin_day: Date?,
      end_day: Date?,
      standing_charge: Long?,
      total_cost: Long?,
      elec_consumption: ElecConsumption?,
      estimated_total_cost: Long?,
      accordContractId: String?,
    ) -> T,
  ): Query<T> = GetYearlyConsumptionsForDatesQuery(accordContractId, begin_day, end_day) {
      cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)?.let  { sqliteYearlyElecConsumptionsAdapter.beginDayAdapter.decode(it) },
      cursor.getLong(2)?.let  { sqliteYearlyElecConsumptionsAdapter.endDayAdapter.decode(it) },
      cursor.getLong(3),
      cursor.getLong(4),
      cursor.getString(5)?.let  { sqliteYearlyElecConsumptionsAdapter.elecConsumptionAdapter.decode(it)
          },
      cursor.getLong(6),
      cursor.getString(7)
    )
  }

  /**
   * The trailing underscores on lambda parameters keep them from shadowing this method's own
   * begin_day, end_day and accordContractId.
   */
  public fun getYearlyConsumptionsForDates(
    accordContractId: String?,
    begin_day: Date?,
    end_day: Date?,
  ): Query<SqliteYearlyElecConsumptions> = getYearlyConsumptionsForDates(accordContractId, begin_day, end_day) { identifier, begin_day_, end_day_, standing_charge, total_cost, elec_consumption, estimated_total_cost, accordContractId_ ->
    SqliteYearlyElecConsumptions(
      identifier,
      begin_day_,
      end_day_,
      standing_charge,
      total_cost,
      elec_consumption,
      estimated_total_cost,
      accordContractId_
    )
  }

  /**
   * Returns every row of the contract whose beginDay equals that contract's smallest beginDay. If
   * the contract has no rows, MIN yields NULL, beginDay = NULL is never true, and the result is
   * empty.
   */
  public fun <T : Any> getConsumptionsForMinDate(accordContractId: String?,
      mapper: (
    identifier: String,
    begin_day: Date?,
    end_day: Date?,
    standing_charge: Long?,
    total_cost: Long?,
    elec_consumption: ElecConsumption?,
    estimated_total_cost: Long?,
    accordContractId: String?,
  ) -> T): Query<T> = GetConsumptionsForMinDateQuery(accordContractId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)?.let  { sqliteYearlyElecConsumptionsAdapter.beginDayAdapter.decode(it) },
      cursor.getLong(2)?.let  { sqliteYearlyElecConsumptionsAdapter.endDayAdapter.decode(it) },
      cursor.getLong(3),
      cursor.getLong(4),
      cursor.getString(5)?.let  { sqliteYearlyElecConsumptionsAdapter.elecConsumptionAdapter.decode(it)
          },
      cursor.getLong(6),
      cursor.getString(7)
    )
  }

  public fun getConsumptionsForMinDate(accordContractId: String?): Query<SqliteYearlyElecConsumptions>
      = getConsumptionsForMinDate(accordContractId) { identifier, begin_day, end_day,
      standing_charge, total_cost, elec_consumption, estimated_total_cost, accordContractId_ ->
    SqliteYearlyElecConsumptions(
      identifier,
      begin_day,
      end_day,
      standing_charge,
      total_cost,
      elec_consumption,
      estimated_total_cost,
      accordContractId_
    )
  }

  /**
   * Returns every row of the contract whose endDay equals that contract's largest endDay. It is
   * empty when the contract has no rows, for the same NULL reason as the min-date query.
   */
  public fun <T : Any> getConsumptionsForMaxDate(accordContractId: String?,
      mapper: (
    identifier: String,
    begin_day: Date?,
    end_day: Date?,
    standing_charge: Long?,
    total_cost: Long?,
    elec_consumption: ElecConsumption?,
    estimated_total_cost: Long?,
    accordContractId: String?,
  ) -> T): Query<T> = GetConsumptionsForMaxDateQuery(accordContractId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)?.let  { sqliteYearlyElecConsumptionsAdapter.beginDayAdapter.decode(it) },
      cursor.getLong(2)?.let  { sqliteYearlyElecConsumptionsAdapter.endDayAdapter.decode(it) },
      cursor.getLong(3),
      cursor.getLong(4),
      cursor.getString(5)?.let  { sqliteYearlyElecConsumptionsAdapter.elecConsumptionAdapter.decode(it)
          },
      cursor.getLong(6),
      cursor.getString(7)
    )
  }

  public fun getConsumptionsForMaxDate(accordContractId: String?): Query<SqliteYearlyElecConsumptions>
      = getConsumptionsForMaxDate(accordContractId) { identifier, begin_day, end_day,
      standing_charge, total_cost, elec_consumption, estimated_total_cost, accordContractId_ ->
    SqliteYearlyElecConsumptions(
      identifier,
      begin_day,
      end_day,
      standing_charge,
      total_cost,
      elec_consumption,
      estimated_total_cost,
      accordContractId_
    )
  }

  /**
   * REPLACE removes any existing row that clashes on a unique or primary key and inserts this one,
   * so saving the same key twice leaves one row. Null fields are bound as SQL NULL.
   */
  public fun save(sqliteYearlyElecConsumptions: SqliteYearlyElecConsumptions) {
    // The same number is passed to notifyQueries below, so the driver's statement identifier and
    // the notification refer to one statement.
    driver.execute(342627227, "REPLACE INTO sqliteYearlyElecConsumptions (identifier, beginDay, endDay, standingCharge, totalCost, elecConsumption, estimatedTotalCost, accordContractId) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", 8) {
          bindString(0, sqliteYearlyElecConsumptions.identifier)
          bindLong(1, sqliteYearlyElecConsumptions.beginDay?.let  {
              sqliteYearlyElecConsumptionsAdapter.beginDayAdapter.encode(it) })
          bindLong(2, sqliteYearlyElecConsumptions.endDay?.let  {
              sqliteYearlyElecConsumptionsAdapter.endDayAdapter.encode(it) })
          bindLong(3, sqliteYearlyElecConsumptions.standingCharge)
          bindLong(4, sqliteYearlyElecConsumptions.totalCost)
          bindString(5, sqliteYearlyElecConsumptions.elecConsumption?.let  {
              sqliteYearlyElecConsumptionsAdapter.elecConsumptionAdapter.encode(it) })
          bindLong(6, sqliteYearlyElecConsumptions.estimatedTotalCost)
          bindString(7, sqliteYearlyElecConsumptions.accordContractId)
        }
    // Runs after the write, so listeners that re-run their query see the new row.
    notifyQueries(342627227) { emit ->
      emit("sqliteYearlyElecConsumptions")
    }
  }

  public fun deleteAll() {
    // Clears the table for every contract, not just one.
    driver.execute(683436184, """DELETE FROM sqliteYearlyElecConsumptions""", 0)
    notifyQueries(683436184) { emit ->
      emit("sqliteYearlyElecConsumptions")
    }
  }

  /**
   * Both bounds are inclusive and apply to different columns: a row matches only when it starts on
   * or after begin_day and ends on or before end_day. A row starting one day before begin_day is
   * left out even if most of it lies inside the range.
   */
  inner class GetYearlyConsumptionsForDatesQuery<out T : Any>(
    public val accordContractId: String?,
    public val begin_day: Date?,
    public val end_day: Date?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    // "IS" is used for a null contract id so that NULL rows still match
    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT *
    |FROM sqliteYearlyElecConsumptions
    |WHERE accordContractId ${ if (accordContractId == null) "IS" else "=" } ? AND beginDay >= ? AND endDay <= ?
    """.trimMargin(), mapper, 3) {
      // A null contract id binds NULL, and the IS chosen above then matches rows whose
      // accordContractId is NULL.
      bindString(0, accordContractId)
      // A null begin_day or end_day binds NULL, and a >= or <= comparison with NULL is never true,
      // so the query then returns no rows.
      bindLong(1, begin_day?.let  { sqliteYearlyElecConsumptionsAdapter.beginDayAdapter.encode(it) })
      bindLong(2, end_day?.let  { sqliteYearlyElecConsumptionsAdapter.endDayAdapter.encode(it) })
    }

    /**
     * The key is the table name that save and deleteAll emit, which is how writes reach this
     * query.
     */
    public override fun addListener(listener: Query.Listener) {
      driver.addListener("sqliteYearlyElecConsumptions", listener = listener)
    }

    public override fun removeListener(listener: Query.Listener) {
      driver.removeListener("sqliteYearlyElecConsumptions", listener = listener)
    }

    /**
     * Used as a readable label for this query, for example in logs.
     */
    public override fun toString(): String = "YearlyElecConsumptions.sq:getYearlyConsumptionsForDates"
  }

  /**
   * The earliest beginDay is taken over the rows of the given contract only. Several rows can
   * share that date.
   */
  inner class GetConsumptionsForMinDateQuery<out T : Any>(
    public val accordContractId: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * For example, if the contract's rows have encoded beginDay values 10, 20 and 10, MIN gives 10
     * and the two rows with 10 come back.
     */
    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT *
    |FROM sqliteYearlyElecConsumptions
    |WHERE beginDay = (SELECT MIN(beginDay) FROM sqliteYearlyElecConsumptions WHERE accordContractId ${ if (accordContractId == null) "IS" else "=" } ?) AND accordContractId ${ if (accordContractId == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 2) {
      // The SQL has two placeholders, one in the subquery and one in the outer filter, and both
      // need the contract id. Otherwise the outer filter could pick up other contracts' rows that
      // share the same date.
      bindString(0, accordContractId)
      bindString(1, accordContractId)
    }

    public override fun addListener(listener: Query.Listener) {
      driver.addListener("sqliteYearlyElecConsumptions", listener = listener)
    }

    public override fun removeListener(listener: Query.Listener) {
      driver.removeListener("sqliteYearlyElecConsumptions", listener = listener)
    }

    public override fun toString(): String = "YearlyElecConsumptions.sq:getConsumptionsForMinDate"
  }

  /**
   * The latest endDay is taken over the rows of the given contract only.
   * Several rows can share that date.
   */
  inner class GetConsumptionsForMaxDateQuery<out T : Any>(
    public val accordContractId: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * For example, encoded endDay values 30, 40 and 40 give MAX 40, and two rows are returned.
     */
    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT *
    |FROM sqliteYearlyElecConsumptions
    |WHERE endDay = (SELECT MAX(endDay) FROM sqliteYearlyElecConsumptions WHERE accordContractId ${ if (accordContractId == null) "IS" else "=" } ?) AND accordContractId ${ if (accordContractId == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 2) {
      // Both placeholders get the same id, so the maximum and the returned rows come from one
      // contract.
      bindString(0, accordContractId)
      bindString(1, accordContractId)
    }

    /**
     * Registers under the same table key as the other queries, so one emit from save or deleteAll
     * refreshes all three.
     */
    public override fun addListener(listener: Query.Listener) {
      driver.addListener("sqliteYearlyElecConsumptions", listener = listener)
    }

    public override fun removeListener(listener: Query.Listener) {
      driver.removeListener("sqliteYearlyElecConsumptions", listener = listener)
    }

    /**
     * Names the max-date query for logs and debugging, like the labels of the other two query
     * classes.
     */
    public override fun toString(): String = "YearlyElecConsumptions.sq:getConsumptionsForMaxDate"
  }
}

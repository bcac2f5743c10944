/*
 * Stores and reads monthly electricity consumption rows in the sqliteSmartMonthlyElecConsumptions
 * table through an AndroidSqliteDriver. Writes (save, deleteAll) run a statement and then notify
 * listeners registered under that table name. Reads are Query objects whose addListener subscribes
 * to that same name, so they are re-run after every write. The injected adapter turns Date and
 * ElecConsumption values into Long and String columns when writing and binding filters, and turns
 * them back when reading.
 */
package com.zalvonex.edfetmoi.legacydatastores.smartmonthlyelecconsumptions.models

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.zalvonex.edfetmoi.legacydatastores.common.models.ElecConsumption
import java.util.Date

/**
 * The same adapter instance encodes on save and decodes on read, so its encodings must stay stable
 * or stored rows will decode wrongly.
 */
class SmartMonthlyElecConsumptionsQueries(
  driver: AndroidSqliteDriver,
  private val sqliteSmartMonthlyElecConsumptionsAdapter: SqliteSmartMonthlyElecConsumptions.Adapter
) : TransacterImpl(driver) {
  /**
   * Removes every row regardless of contract.
   */
  fun deleteAll() {
    driver.execute(279075268, """DELETE FROM sqliteSmartMonthlyElecConsumptions""", 0)
    // Without this, Query objects observing the table would keep showing rows that no longer
    // exist.
    notifyQueries(279075268) { emit ->
      emit("sqliteSmartMonthlyElecConsumptions")
    }
  }

  /**
   * Cursor indexes 0 to 9 follow the table's column order because the SELECT uses *. Column 0 is
   * asserted non-null, so a row with a null identifier throws NullPointerException. Nullable Long
   * and String columns pass through as-is. Date and ElecConsumption columns are decoded only when
   * they are non-null.
   */
  fun <T : Any> getConsumptionsForDates(
    accordContractId: String?,
    beginDate: Date?,
    endDate: Date?,
    mapper: (
      identifier: String,
      beginDay: Date?,
      endDay: Date?,
      endDate: Date?,
      standingCharge: Long?,
      totalCost: Long?,
      elecConsumption: ElecConsumption?,
      estimatedTotalCost: Long?,
      estimatedEnergy: Long?,
      accordContractId: String?
    ) -> T
  ): Query<T> = GetConsumptionsForDatesQuery(accordContractId, beginDate, endDate) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)?.let { sqliteSmartMonthlyElecConsumptionsAdapter.beginDayAdapter.decode(it) },
      cursor.getLong(2)?.let { sqliteSmartMonthlyElecConsumptionsAdapter.endDayAdapter.decode(it) },
      cursor.getLong(3)?.let { sqliteSmartMonthlyElecConsumptionsAdapter.endDateAdapter.decode(it) },
      cursor.getLong(4),
      cursor.getLong(5),
      cursor.getString(6)?.let { sqliteSmartMonthlyElecConsumptionsAdapter.elecConsumptionAdapter.decode(it) },
      cursor.getLong(7),
      cursor.getLong(8),
      cursor.getString(9)
    )
  }

  /**
   * The trailing underscores on endDate_ and accordContractId_ keep the lambda parameters from
   * shadowing this method's own arguments.
   */
  fun getConsumptionsForDates(
    accordContractId: String?,
    beginDate: Date?,
    endDate: Date?
  ): Query<SqliteSmartMonthlyElecConsumptions> = getConsumptionsForDates(accordContractId,
      beginDate, endDate) { identifier, beginDay, endDay, endDate_, standingCharge, totalCost,
  elecConsumption, estimatedTotalCost, estimatedEnergy, accordContractId_ ->
    SqliteSmartMonthlyElecConsumptions(
      identifier,
      beginDay,
      endDay,
      endDate_,
      standingCharge,
      totalCost,
      elecConsumption,
      estimatedTotalCost,
      estimatedEnergy,
      accordContractId_
    )
  }

  /**
   * Maps rows exactly as getConsumptionsForDates does. It differs only in its WHERE clause, which
   * bounds the endDay column instead of endDate.
   */
  fun <T : Any> getNewsFeedForDates(
    accordContractId: String?,
    beginDate: Date?,
    endDate: Date?,
    mapper: (
      identifier: String,
      beginDay: Date?,
      endDay: Date?,
      endDate: Date?,
      standingCharge: Long?,
      totalCost: Long?,
      elecConsumption: ElecConsumption?,
      estimatedTotalCost: Long?,
      estimatedEnergy: Long?,
      accordContractId: String?
    ) -> T
  ): Query<T> = GetNewsFeedForDatesQuery(accordContractId, beginDate, endDate) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)?.let { sqliteSmartMonthlyElecConsumptionsAdapter.beginDayAdapter.decode(it) },
      cursor.getLong(2)?.let { sqliteSmartMonthlyElecConsumptionsAdapter.endDayAdapter.decode(it) },
      cursor.getLong(3)?.let { sqliteSmartMonthlyElecConsumptionsAdapter.endDateAdapter.decode(it) },
      cursor.getLong(4),
      cursor.getLong(5),
      cursor.getString(6)?.let { sqliteSmartMonthlyElecConsumptionsAdapter.elecConsumptionAdapter.decode(it) },
      cursor.getLong(7),
      cursor.getLong(8),
      cursor.getString(9)
    )
  }

  fun getNewsFeedForDates(
    accordContractId: String?,
    beginDate: Date?,
    endDate: Date?
  ): Query<SqliteSmartMonthlyElecConsumptions> = getNewsFeedForDates(accordContractId, beginDate,
      endDate) { identifier, beginDay, endDay, endDate_, standingCharge, totalCost, elecConsumption,
  estimatedTotalCost, estimatedEnergy, accordContractId_ ->
    SqliteSmartMonthlyElecConsumptions(
      identifier,
      beginDay,
      endDay,
      endDate_,
      standingCharge,
      totalCost,
      elecConsumption,
      estimatedTotalCost,
      estimatedEnergy,
      accordContractId_
    )
  }

  /**
   * With REPLACE, a row that conflicts on a unique key is deleted and the new one inserted, so
   * saving the same key twice leaves one row. Null fields are bound as SQL NULL.
   */
  fun save(sqliteSmartMonthlyElecConsumptions: SqliteSmartMonthlyElecConsumptions) {
    driver.execute(-347662609, """REPLACE INTO sqliteSmartMonthlyElecConsumptions (identifier, beginDay, endDay, endDate, standingCharge, totalCost, elecConsumption, estimatedTotalCost, estimatedEnergy, accordContractId) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""", 10) {
          bindString(0, sqliteSmartMonthlyElecConsumptions.identifier)
          bindLong(1, sqliteSmartMonthlyElecConsumptions.beginDay?.let { sqliteSmartMonthlyElecConsumptionsAdapter.beginDayAdapter.encode(it) })
          bindLong(2, sqliteSmartMonthlyElecConsumptions.endDay?.let { sqliteSmartMonthlyElecConsumptionsAdapter.endDayAdapter.encode(it) })
          bindLong(3, sqliteSmartMonthlyElecConsumptions.endDate?.let { sqliteSmartMonthlyElecConsumptionsAdapter.endDateAdapter.encode(it) })
          bindLong(4, sqliteSmartMonthlyElecConsumptions.standingCharge)
          bindLong(5, sqliteSmartMonthlyElecConsumptions.totalCost)
          bindString(6, sqliteSmartMonthlyElecConsumptions.elecConsumption?.let { sqliteSmartMonthlyElecConsumptionsAdapter.elecConsumptionAdapter.encode(it) })
          bindLong(7, sqliteSmartMonthlyElecConsumptions.estimatedTotalCost)
          bindLong(8, sqliteSmartMonthlyElecConsumptions.estimatedEnergy)
          bindString(9, sqliteSmartMonthlyElecConsumptions.accordContractId)
        }
    notifyQueries(-347662609) { emit ->
      emit("sqliteSmartMonthlyElecConsumptions")
    }
  }

  /**
   * The filter arguments are kept as fields so that every re-execution triggered by a table change
   * binds the same values.
   */
  private inner class GetConsumptionsForDatesQuery<out T : Any>(
    public val accordContractId: String?,
    public val beginDate: Date?,
    public val endDate: Date?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(mapper) {
    /**
     * Registers under the exact table name that save and deleteAll pass to notifyQueries.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("sqliteSmartMonthlyElecConsumptions", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("sqliteSmartMonthlyElecConsumptions", listener = listener)
    }

    /**
     * SQL "= NULL" never matches, so a null accordContractId switches the operator to IS to select
     * rows whose contract is NULL. A null beginDate or endDate is bound as NULL, and comparing
     * against it matches no row. Example: beginDate = 1 Jan and endDate = 31 Jan return only rows
     * with beginDay on or after 1 Jan and endDate on or before 31 Jan.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT *
    |FROM sqliteSmartMonthlyElecConsumptions
    |WHERE accordContractId ${ if (accordContractId == null) "IS" else "=" } ? AND beginDay >= ? AND endDate <= ?
    """.trimMargin(), mapper, 3) {
      bindString(0, accordContractId)
      // Each bound date is encoded with the adapter of the column it is compared against, so the
      // numbers share that column's encoding.
      bindLong(1, beginDate?.let { sqliteSmartMonthlyElecConsumptionsAdapter.beginDayAdapter.encode(it) })
      bindLong(2, endDate?.let { sqliteSmartMonthlyElecConsumptionsAdapter.endDateAdapter.encode(it) })
    }

    override fun toString(): String = "SmartMonthlyElecConsumptions.sq:getConsumptionsForDates"
  }

  /**
   * Same shape as GetConsumptionsForDatesQuery, except that its upper bound applies to endDay.
   */
  private inner class GetNewsFeedForDatesQuery<out T : Any>(
    public val accordContractId: String?,
    public val beginDate: Date?,
    public val endDay: Date?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("sqliteSmartMonthlyElecConsumptions", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("sqliteSmartMonthlyElecConsumptions", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT *
    |FROM sqliteSmartMonthlyElecConsumptions
    |WHERE accordContractId ${ if (accordContractId == null) "IS" else "=" } ? AND beginDay >= ? AND endDay <= ?
    """.trimMargin(), mapper, 3) {
      bindString(0, accordContractId)
      bindLong(1, beginDate?.let { sqliteSmartMonthlyElecConsumptionsAdapter.beginDayAdapter.encode(it) })
      // Encoded with endDayAdapter because the bound is compared against the endDay column. Using
      // endDateAdapter here would only agree if the two adapters encode identically.
      bindLong(2, endDay?.let { sqliteSmartMonthlyElecConsumptionsAdapter.endDayAdapter.encode(it) })
    }

    override fun toString(): String = "SmartMonthlyElecConsumptions.sq:getNewsFeedForDates"
  }
}

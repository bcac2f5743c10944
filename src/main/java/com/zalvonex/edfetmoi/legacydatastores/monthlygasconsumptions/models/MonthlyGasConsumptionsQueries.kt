/*
 * Holds the SQL for the sqliteMonthlyGasConsumptions table: a date-range select, a REPLACE-based
 * save and a delete of all rows. Dates and gas consumption pass through the column adapters in
 * SqliteMonthlyGasConsumptions.Adapter, encoded on write and decoded on read. Both writes notify
 * the table name, and GetConsumptionsForDatesQuery listens on that same name, so flows built on
 * the select run again after any save or deleteAll.
 */
package com.zalvonex.edfetmoi.legacydatastores.monthlygasconsumptions.models

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.zalvonex.edfetmoi.legacydatastores.common.models.GasConsumption
import java.util.Date

public class MonthlyGasConsumptionsQueries(
  driver: AndroidSqliteDriver,
  private val adapter: SqliteMonthlyGasConsumptions.Adapter
) : TransacterImpl(driver) {
  /**
   * Columns are read by index 0 to 7 in table order. Identifier is asserted non-null and throws on
   * a null value; every other column is decoded only when it is present.
   */
  public fun <T : Any> getConsumptionsForDates(
    accordContractId: String?,
    beginDate: Date?,
    endDate: Date?,
    mapper: (
      identifier: String,
      month: Date?,
      beginDay: Date?,
      endDay: Date?,
      standingCharge: Double?,
      totalCost: Double?,
      gasConsumption: GasConsumption?,
      accordContractId: String?
    ) -> T,
  ): Query<T> = GetConsumptionsForDatesQuery(accordContractId, beginDate, endDate) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)?.let { adapter.monthAdapter.decode(it) },
      cursor.getLong(2)?.let { adapter.beginDayAdapter.decode(it) },
      cursor.getLong(3)?.let { adapter.endDayAdapter.decode(it) },
      cursor.getDouble(4),
      cursor.getDouble(5),
      cursor.getString(6)?.let { adapter.gasConsumptionAdapter.decode(it) },
      cursor.getString(7)
    )
  }

  public fun getConsumptionsForDates(
    accordContractId: String?,
    beginDate: Date?,
    endDate: Date?,
  ): Query<SqliteMonthlyGasConsumptions> = getConsumptionsForDates(accordContractId, beginDate,
      endDate) { identifier, month, beginDay, endDay, standingCharge, totalCost, gasConsumption,
      accordContractId_ ->
    SqliteMonthlyGasConsumptions(
      identifier,
      month,
      beginDay,
      endDay,
      standingCharge,
      totalCost,
      gasConsumption,
      accordContractId_
    )
  }

  public fun save(sqliteMonthlyGasConsumptions: SqliteMonthlyGasConsumptions) {
    // REPLACE overwrites a row that clashes with an existing unique key instead of failing. The
    // bind indexes 0 to 7 must follow the column order in the statement.
    driver.execute(1019511509, "REPLACE INTO sqliteMonthlyGasConsumptions (identifier, month, beginDay, endDay, standingCharge, totalCost, gasConsumption, accordContractId) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", 8) {
          bindString(0, sqliteMonthlyGasConsumptions.identifier)
          // A null date binds SQL NULL; otherwise the column's own adapter encodes it.
          bindLong(1,
              sqliteMonthlyGasConsumptions.month?.let(adapter.monthAdapter::encode))
          bindLong(2,
              sqliteMonthlyGasConsumptions.beginDay?.let(adapter.beginDayAdapter::encode))
          bindLong(3,
              sqliteMonthlyGasConsumptions.endDay?.let(adapter.endDayAdapter::encode))
          bindDouble(4, sqliteMonthlyGasConsumptions.standingCharge)
          bindDouble(5, sqliteMonthlyGasConsumptions.totalCost)
          bindString(6,
              sqliteMonthlyGasConsumptions.gasConsumption?.let(adapter.gasConsumptionAdapter::encode))
          bindString(7, sqliteMonthlyGasConsumptions.accordContractId)
        }
    notifyQueries(1019511509) { emit ->
      emit("sqliteMonthlyGasConsumptions")
    }
  }

  public fun deleteAll() {
    driver.execute(1145728414, """DELETE FROM sqliteMonthlyGasConsumptions""", 0)
    notifyQueries(1145728414) { emit ->
      emit("sqliteMonthlyGasConsumptions")
    }
  }

  public inner class GetConsumptionsForDatesQuery<out T : Any>(
    public val accordContractId: String?,
    public val beginDate: Date?,
    public val endDate: Date?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * SQL "= NULL" never matches, so a null contract id switches the test to "IS". For example,
     * null binds NULL and selects the rows that have no contract. The range bounds are encoded
     * with the beginDay and endDay adapters so they compare in the same form as the stored
     * columns. A null bound matches nothing.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT *
    |FROM sqliteMonthlyGasConsumptions
    |WHERE accordContractId ${if (accordContractId == null) "IS" else "="} ? AND beginDay >= ? AND endDay <= ?
    """.trimMargin(), mapper, 3) {
          bindString(0, accordContractId)
          bindLong(1,
              beginDate?.let(adapter.beginDayAdapter::encode))
          bindLong(2,
              endDate?.let(adapter.endDayAdapter::encode))
        }

    /**
     * Registering on the table name is what lets notifyQueries from save and deleteAll reach this
     * query.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("sqliteMonthlyGasConsumptions", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("sqliteMonthlyGasConsumptions", listener = listener)
    }

    override fun toString(): String = "MonthlyGasConsumptions.sq:getConsumptionsForDates"
  }
}

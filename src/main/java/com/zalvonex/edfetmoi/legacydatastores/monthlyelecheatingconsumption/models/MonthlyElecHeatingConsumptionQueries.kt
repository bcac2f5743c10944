/*
 * Holds the SQL for the monthly consumption table: a date-range read that maps cursor columns into
 * values, a REPLACE write, and a delete of every row. Both writes execute and then notify
 * listeners under the table name. The read query registers its listeners under that same name, so
 * any observed read re-runs after every write. Month values pass through the adapter's
 * `monthAdapter`: encoded to Long when bound, decoded to Date when read.
 */
package com.zalvonex.edfetmoi.legacydatastores.monthlyelecheatingconsumption.models

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import java.util.Date

public class MonthlyElecHeatingConsumptionQueries(
  driver: AndroidSqliteDriver,
  private val sqliteMonthlyElecHeatingConsumptionAdapter: SqliteMonthlyElecHeatingConsumption.Adapter,
) : TransacterImpl(driver) {
  /**
   * Reads cursor columns by position, so the mapper's parameter order must match the table's
   * column order under `SELECT *`. Only the identifier uses `!!`, so a row with a NULL identifier
   * throws when mapped.
   */
  public fun <T : Any> getConsumptionsForDates(
    accordContractId: String?,
    beginDate: Date?,
    endDate: Date?,
    mapper: (
      identifier: String,
      month: Date?,
      cost: Long?,
      energy: Long?,
      cost_variation: Long?,
      cost_variation_days: Long?,
      cost_variation_meteo: Long?,
      cost_variation_comfort: Long?,
      accordContractId: String?,
    ) -> T,
  ): Query<T> = GetConsumptionsForDatesQuery(accordContractId, beginDate, endDate) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)?.let { sqliteMonthlyElecHeatingConsumptionAdapter.monthAdapter.decode(it) },
      cursor.getLong(2),
      cursor.getLong(3),
      cursor.getLong(4),
      cursor.getLong(5),
      cursor.getLong(6),
      cursor.getLong(7),
      cursor.getString(8)
    )
  }

  /**
   * Builds one data class per row with the fields in the same order. The trailing underscore keeps
   * the row's contract id apart from the method parameter of the same name.
   */
  public fun getConsumptionsForDates(
    accordContractId: String?,
    beginDate: Date?,
    endDate: Date?,
  ): Query<SqliteMonthlyElecHeatingConsumption> = getConsumptionsForDates(accordContractId,
      beginDate, endDate) { identifier, month, cost, energy, cost_variation,
      cost_variation_days, cost_variation_meteo, cost_variation_comfort, accordContractId_ ->
    SqliteMonthlyElecHeatingConsumption(
      identifier,
      month,
      cost,
      energy,
      cost_variation,
      cost_variation_days,
      cost_variation_meteo,
      cost_variation_comfort,
      accordContractId_
    )
  }

  /**
   * If the new row clashes with an existing row on a unique or primary key, REPLACE removes the
   * old row before inserting. The new values, nulls included, then replace the old ones in full.
   */
  public fun save(sqliteMonthlyElecHeatingConsumption: SqliteMonthlyElecHeatingConsumption) {
    driver.execute(-759286455,
        "REPLACE INTO sqliteMonthlyElecHeatingConsumption (identifier, month, cost, energy, costVariation, costVariationRelatedToDays, costVariationRelatedToMeteorology, costVariationRelatedToComfort, accordContractId) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
        9) {
          bindString(0, sqliteMonthlyElecHeatingConsumption.identifier)
          // A null month binds SQL NULL; otherwise the Date is encoded to the Long that the read
          // query compares against.
          bindLong(1,
              sqliteMonthlyElecHeatingConsumption.month?.let { sqliteMonthlyElecHeatingConsumptionAdapter.monthAdapter.encode(it) })
          bindLong(2, sqliteMonthlyElecHeatingConsumption.cost)
          bindLong(3, sqliteMonthlyElecHeatingConsumption.energy)
          bindLong(4, sqliteMonthlyElecHeatingConsumption.costVariation)
          bindLong(5, sqliteMonthlyElecHeatingConsumption.costVariationRelatedToDays)
          bindLong(6, sqliteMonthlyElecHeatingConsumption.costVariationRelatedToMeteorology)
          bindLong(7, sqliteMonthlyElecHeatingConsumption.costVariationRelatedToComfort)
          bindString(8, sqliteMonthlyElecHeatingConsumption.accordContractId)
        }
    // Notifying the table name wakes every listener registered on it, whichever contract or dates
    // its query was built with.
    notifyQueries(-759286455) { emit ->
      emit("sqliteMonthlyElecHeatingConsumption")
    }
  }

  public fun deleteAll() {
    // No parameters are bound, so the count is 0 and no binder is given.
    driver.execute(109192106, """DELETE FROM sqliteMonthlyElecHeatingConsumption""", 0)
    notifyQueries(109192106) { emit ->
      emit("sqliteMonthlyElecHeatingConsumption")
    }
  }

  /**
   * Keeps its three arguments so that `execute` rebuilds the same SQL each time a notification
   * makes it re-run.
   */
  private inner class GetConsumptionsForDatesQuery<out T : Any>(
    public val accordContractId: String?,
    public val beginDate: Date?,
    public val endDate: Date?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener): Unit {
      driver.addListener("sqliteMonthlyElecHeatingConsumption", listener = listener)
    }

    override fun removeListener(listener: Query.Listener): Unit {
      driver.removeListener("sqliteMonthlyElecHeatingConsumption", listener = listener)
    }

    override fun toString(): String = "MonthlyElecHeatingConsumption.sq:getConsumptionsForDates"

    // A null contract id has to be compared with IS to match NULL rows.
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(null, """
    |SELECT *
    |FROM sqliteMonthlyElecHeatingConsumption
    |WHERE accordContractId ${ if (accordContractId == null) "IS" else "=" } ? AND month >= ? AND month <= ?
    """.trimMargin(), mapper, 3) {
      // Both date bounds are inclusive. A null bound binds NULL, so the month comparison is
      // unknown and no rows come back, whereas a null contract id matches rows whose contract id
      // is NULL.
      bindString(0, accordContractId)
      bindLong(1, beginDate?.let { sqliteMonthlyElecHeatingConsumptionAdapter.monthAdapter.encode(it) })
      bindLong(2, endDate?.let { sqliteMonthlyElecHeatingConsumptionAdapter.monthAdapter.encode(it) })
    }
  }
}

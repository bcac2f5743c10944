/*
 * Runs SQL against the sqliteElectricityAutoConsumptions table through an Android SQLite driver: a
 * date-range query mapped to rows, a replace-style insert, and a full delete. Dates are stored as
 * Long values converted by the adapter's dayAdapter. Each write calls notifyQueries with the table
 * name. GetConsumptionsForDatesQuery registers its listeners under that same name, so observers of
 * the range query re-run after any write.
 */
package com.zalvonex.edfetmoi.legacydatastores.electrictyautoconsumptions.models

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import java.util.Date

public class ElectricityAutoConsumptionsQueries(
  driver: AndroidSqliteDriver,
  private val SqliteElectricityAutoConsumptionsAdapter: SqliteElectricityAutoConsumptions.Adapter,
) : TransacterImpl(driver) {
  /**
   * Cursor columns are read by position 0 to 3, in SELECT * column order. A null identifier or
   * value makes the !! throw, while a null day stays null instead of being decoded.
   */
  public fun <T : Any> getConsumptionsForDates(
    accordContractId: String?,
    beginDate: Date?,
    endDate: Date?,
    mapper: (
      identifier: String,
      day: Date?,
      `value`: Double,
      accordContractId: String?,
    ) -> T,
  ): Query<T> = GetConsumptionsForDatesQuery(accordContractId, beginDate, endDate) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)?.let { SqliteElectricityAutoConsumptionsAdapter.dayAdapter.decode(it) },
      cursor.getDouble(2)!!,
      cursor.getString(3)
    )
  }

  /**
   * Overload that maps each row straight into SqliteElectricityAutoConsumptions.
   */
  public fun getConsumptionsForDates(
    accordContractId: String?,
    beginDate: Date?,
    endDate: Date?,
  ): Query<SqliteElectricityAutoConsumptions> = getConsumptionsForDates(accordContractId, beginDate, endDate) { identifier, day, value, accordContractId_ ->
    SqliteElectricityAutoConsumptions(
      identifier,
      day,
      value,
      accordContractId_
    )
  }

  public fun save(sqliteElectricityAutoConsumptions: SqliteElectricityAutoConsumptions) {
    // REPLACE removes any row that conflicts with the new one on a unique or primary key before
    // inserting it. The trailing 4 is the number of bound parameters.
    driver.execute(-19605960, """
        |REPLACE INTO sqliteElectricityAutoConsumptions (identifier, day, value, accordContractId) VALUES (?, ?, ?, ?)
        """.trimMargin(), 4) {
          bindString(0, sqliteElectricityAutoConsumptions.identifier)
          bindLong(1, sqliteElectricityAutoConsumptions.day?.let { SqliteElectricityAutoConsumptionsAdapter.dayAdapter.encode(it) })
          bindDouble(2, sqliteElectricityAutoConsumptions.value_)
          bindString(3, sqliteElectricityAutoConsumptions.accordContractId)
        }
    // Signals listeners of the table that its data changed. Inside a transaction, the signal is
    // delivered when the transaction ends.
    notifyQueries(-19605960) { emit ->
      emit("sqliteElectricityAutoConsumptions")
    }
  }

  public fun deleteAll() {
    driver.execute(-1754939365, """DELETE FROM sqliteElectricityAutoConsumptions""", 0)
    notifyQueries(-1754939365) { emit ->
      emit("sqliteElectricityAutoConsumptions")
    }
  }

  /**
   * Keeps the filter values so that every execute, including re-runs triggered by table
   * notifications, binds the same contract and range.
   */
  public inner class GetConsumptionsForDatesQuery<out T : Any>(
    public val accordContractId: String?,
    public val beginDate: Date?,
    public val endDate: Date?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("sqliteElectricityAutoConsumptions", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("sqliteElectricityAutoConsumptions", listener = listener)
    }

    /**
     * SQL '=' never matches NULL, so a null contract id switches the operator to IS to select rows
     * whose contract id is null. The range is half-open: a row whose day equals endDate is
     * excluded.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(null, """
    |SELECT *
    |FROM sqliteElectricityAutoConsumptions
    |WHERE accordContractId ${ if (accordContractId == null) "IS" else "=" } ? AND day >= ? AND day < ?
    """.trimMargin(), mapper, 3) {
      bindString(0, accordContractId)
      // A null begin or end date binds NULL. A comparison with NULL is never true, so the query
      // then returns no rows.
      bindLong(1, beginDate?.let { SqliteElectricityAutoConsumptionsAdapter.dayAdapter.encode(it) })
      bindLong(2, endDate?.let { SqliteElectricityAutoConsumptionsAdapter.dayAdapter.encode(it) })
    }

    override fun toString(): String = "ElectricityAutoConsumptions.sq:getConsumptionsForDates"
  }
}

/*
 * Runs the SQL for the sqliteMonthlyElecComparison table: a filtered read, an upsert and a clear.
 * Reads are Query objects that register listeners under the table name, and save and deleteAll
 * emit that same name after writing, which is what makes observed reads refresh. Dates pass
 * through comparisonAdapter.dateAdapter, stored as Long and returned as Date.
 */
package com.zalvonex.edfetmoi.legacydatastores.monthlyeleccomparison

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import java.util.Date

public class MonthlyElecComparisonQueries(
  driver: SqlDriver,
  private val comparisonAdapter: SqliteMonthlyElecComparison.Adapter,
) : TransacterImpl(driver) {
  public fun <T : Any> getComparisonsForDates(
    accordContractId: String?,
    beginMonth: Date?,
    endMonth: Date?,
    pctLimit: Long?,
    mapper: (
      identifier: String,
      date: Date?,
      site: Long?,
      averageConsumingHomes: Long?,
      averageConsumingHomesPct: Long?,
      accordContractId: String?,
    ) -> T,
  ): Query<T> = GetComparisonsForDatesQuery(accordContractId, beginMonth, endMonth, pctLimit) {
      // Reads columns by position, so SELECT * must return identifier, date, site,
      // averageConsumingHomes, averageConsumingHomesPct and accordContractId in that order; a null
      // identifier throws at the !!.
      cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)?.let { comparisonAdapter.dateAdapter.decode(it) },
      cursor.getLong(2),
      cursor.getLong(3),
      cursor.getLong(4),
      cursor.getString(5)
    )
  }

  public fun getComparisonsForDates(
    accordContractId: String?,
    beginMonth: Date?,
    endMonth: Date?,
    pctLimit: Long?,
  ): Query<SqliteMonthlyElecComparison> = getComparisonsForDates(accordContractId, beginMonth,
      endMonth, pctLimit) { identifier, date, site, averageConsumingHomes, averageConsumingHomesPct,
      accordContractId_ ->
    SqliteMonthlyElecComparison(
      identifier,
      date,
      site,
      averageConsumingHomes,
      averageConsumingHomesPct,
      accordContractId_
    )
  }

  public fun save(sqliteMonthlyElecComparison: SqliteMonthlyElecComparison) {
    // REPLACE makes this an upsert: a row that clashes on a unique constraint is replaced instead
    // of failing the insert.
    driver.execute(-1080295641, """REPLACE INTO sqliteMonthlyElecComparison (identifier, date, site, averageConsumingHomes, averageConsumingHomesPct, accordContractId) VALUES (?, ?, ?, ?, ?, ?)""", 6) {
      bindString(0, sqliteMonthlyElecComparison.identifier)
      bindLong(1, sqliteMonthlyElecComparison.date?.let { comparisonAdapter.dateAdapter.encode(it) })
      bindLong(2, sqliteMonthlyElecComparison.site)
      bindLong(3, sqliteMonthlyElecComparison.averageConsumingHomes)
      bindLong(4, sqliteMonthlyElecComparison.averageConsumingHomesPct)
      bindString(5, sqliteMonthlyElecComparison.accordContractId)
    }
    // Without this notification, Flows built from getComparisonsForDates would not re-emit after a
    // save.
    notifyQueries(-1080295641) { emit ->
      emit("sqliteMonthlyElecComparison")
    }
  }

  public fun deleteAll() {
    driver.execute(346936460, """DELETE FROM sqliteMonthlyElecComparison""", 0)
    notifyQueries(346936460) { emit ->
      emit("sqliteMonthlyElecComparison")
    }
  }

  public inner class GetComparisonsForDatesQuery<out T : Any>(
    public val accordContractId: String?,
    public val beginMonth: Date?,
    public val endMonth: Date?,
    public val pctLimit: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("sqliteMonthlyElecComparison", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("sqliteMonthlyElecComparison", listener = listener)
    }

    /**
     * A null accordContractId switches the operator to IS so it matches rows whose contract is
     * null, since = NULL matches nothing. Both date bounds are inclusive on the encoded Long
     * values, and results are sorted by date. A null bound, a null pctLimit or a null date in a
     * row makes the comparison unknown, so those rows are left out.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT *
    |FROM sqliteMonthlyElecComparison
    |WHERE accordContractId ${ if (accordContractId == null) "IS" else "=" } ? AND date >= ? AND date <= ? AND averageConsumingHomesPct < ?
    |ORDER BY date
    """.trimMargin(), mapper, 4) {
      bindString(0, accordContractId)
      bindLong(1, beginMonth?.let { comparisonAdapter.dateAdapter.encode(it) })
      bindLong(2, endMonth?.let { comparisonAdapter.dateAdapter.encode(it) })
      bindLong(3, pctLimit)
    }

    override fun toString(): String = "MonthlyElecComparison.sq:getComparisonsForDates"
  }
}

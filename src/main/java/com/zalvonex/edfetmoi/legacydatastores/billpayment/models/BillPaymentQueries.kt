/*
 * Runs the SQL for the sqliteBillPayment table on a SqlDriver and maps rows to SqliteBillPayment.
 * Every write notifies listeners keyed by the table name. The date-range query registers under
 * that same key, so observed queries re-run after save or deleteAll. Dates cross the driver as
 * Long values through the adapter's dateAdapter.
 */
package com.zalvonex.edfetmoi.legacydatastores.billpayment.models

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import java.util.Date

public class BillPaymentQueries(
  driver: SqlDriver,
  private val adapter: SqliteBillPayment.Adapter,
) : TransacterImpl(driver) {
  /**
   * The mapper reads columns by position, so it relies on SELECT * returning them in declaration
   * order.
   */
  public fun getBillPaymentForDates(
    accordContractId: String?,
    startDate: Date?,
    endDate: Date?,
  ): Query<SqliteBillPayment> = GetBillPaymentForDatesQuery(accordContractId, startDate, endDate) { cursor ->
    SqliteBillPayment(
      identifier = cursor.getString(0)!!,
      amount = cursor.getDouble(1),
      isBillNew = cursor.getBoolean(2),
      dateToPay = cursor.getString(3),
      accordContractId = cursor.getString(4),
      date = cursor.getLong(5)?.let { adapter.dateAdapter.decode(it) },
    )
  }

  /**
   * REPLACE overwrites any existing row that clashes on a unique key instead of failing.
   */
  public fun save(sqliteBillPayment: SqliteBillPayment) {
    driver.execute(
      identifier = 1771689289,
      sql = "REPLACE INTO sqliteBillPayment (identifier, amount, isBillNew, dateToPay, accordContractId, date) VALUES (?, ?, ?, ?, ?, ?)",
      parameters = 6,
    ) {
      bindString(0, sqliteBillPayment.identifier)
      bindDouble(1, sqliteBillPayment.amount)
      bindBoolean(2, sqliteBillPayment.isBillNew)
      bindString(3, sqliteBillPayment.dateToPay)
      bindString(4, sqliteBillPayment.accordContractId)
      // A null date is bound as SQL NULL; otherwise the adapter encodes it to a Long.
      bindLong(5, sqliteBillPayment.date?.let { adapter.dateAdapter.encode(it) })
    }
    // Listeners registered on "sqliteBillPayment" are told the table changed.
    notifyQueries(1771689289) { emit -> emit("sqliteBillPayment") }
  }

  public fun deleteAll() {
    driver.execute(
      identifier = -2014674006,
      sql = "DELETE FROM sqliteBillPayment",
      parameters = 0,
    )
    // Notifies the same table key, so observers also see the table emptied.
    notifyQueries(-2014674006) { emit ->
      emit("sqliteBillPayment")
    }
  }

  private inner class GetBillPaymentForDatesQuery<out T : Any>(
    public val accordContractId: String?,
    public val startDate: Date?,
    public val endDate: Date?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("sqliteBillPayment", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("sqliteBillPayment", listener = listener)
    }

    /**
     * "= ?" with a NULL argument never matches, so a null contract id switches to "IS ?" to find
     * rows whose id is NULL.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
      driver.executeQuery(
        identifier = null,
        sql = """
        |SELECT *
        |FROM sqliteBillPayment
        |WHERE accordContractId ${ if (accordContractId == null) "IS" else "=" } ? AND date >= ? AND date <= ?
        """.trimMargin(),
        mapper = mapper,
        parameters = 3,
      ) {
        bindString(0, accordContractId)
        // Both bounds are inclusive. A null bound binds NULL, so the comparison is never true and
        // no rows are returned.
        bindLong(1, startDate?.let { adapter.dateAdapter.encode(it) })
        bindLong(2, endDate?.let { adapter.dateAdapter.encode(it) })
      }

    override fun toString(): String = "BillPayment.sq:getBillPaymentForDates"
  }
}

/*
 * Offers flow-based reads and single-record writes over the generated bill payment queries of a
 * LegacyDatabase. Reads re-run whenever the table changes, and writes swap the stored contents in
 * one transaction.
 */
package com.zalvonex.edfetmoi.legacydatastores.billpayment

import com.zalvonex.edfetmoi.legacydatastores.LegacyDatabase
import com.zalvonex.edfetmoi.legacydatastores.billpayment.models.SqliteBillPayment
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class BillPaymentDatastore(
  private val database: LegacyDatabase,
) {
  /**
   * mapToList runs each re-query on this dispatcher.
   */
  private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

  /** The stored payment of a contract dated between the two dates, again whenever the table changes. */
  fun getBillPaymentForDates(accordContractId: String?, startDate: Date, endDate: Date): Flow<List<SqliteBillPayment>> =
    database.billPaymentQueries.getBillPaymentForDates(accordContractId, startDate, endDate).asFlow().mapToList(ioDispatcher)

  /**
   * Keeps at most one row: any earlier payment is deleted first, and inside the transaction both
   * steps commit or roll back together.
   */
  fun saveBillPayment(billPayment: SqliteBillPayment) {
    with(database.billPaymentQueries) {
      transaction {
        deleteAll()
        save(billPayment)
      }
    }
  }
}

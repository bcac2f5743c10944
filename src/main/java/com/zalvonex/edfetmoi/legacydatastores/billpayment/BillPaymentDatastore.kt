package com.zalvonex.edfetmoi.legacydatastores.billpayment

import com.zalvonex.edfetmoi.legacydatastores.LegacyDatabase
import com.zalvonex.edfetmoi.legacydatastores.billpayment.models.SqliteBillPayment
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class BillPaymentDatastore(
  private val database: LegacyDatabase,
) {
  private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

  fun saveBillPayment(billPayment: SqliteBillPayment) {
    with(database.billPaymentQueries) {
      // One transaction, so the table ends up holding just this payment, and a failed save rolls
      // back the delete.
      transaction {
        deleteAll()
        save(billPayment)
      }
    }
  }
}

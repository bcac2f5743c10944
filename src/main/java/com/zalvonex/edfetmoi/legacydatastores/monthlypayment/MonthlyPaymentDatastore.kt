/*
 * Keeps a single monthly payment record: in one transaction on the legacy database, it clears the
 * monthly payment table and then writes the given row.
 */
package com.zalvonex.edfetmoi.legacydatastores.monthlypayment

import com.zalvonex.edfetmoi.legacydatastores.LegacyDatabase
import com.zalvonex.edfetmoi.legacydatastores.monthlypayment.models.SqliteMonthlyPayment

class MonthlyPaymentDatastore(val database: LegacyDatabase) {

     fun saveMonthlyWithoutSurpriseInformations(sqliteMonthlyPayment : SqliteMonthlyPayment) {
         with(database.monthlyPaymentQueries) {
             transaction {
                 // Deleting first in the same transaction leaves only the new row, and a failing
                 // save rolls back the delete.
                 deleteAll()
                 save(sqliteMonthlyPayment)
             }
         }

    }
}

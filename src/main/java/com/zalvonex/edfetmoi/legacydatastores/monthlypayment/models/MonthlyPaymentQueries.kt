/*
 * Writes monthly payment rows through a SQLDelight driver. save binds a record's twelve fields
 * into a REPLACE statement, and deleteAll empties the table. After each write, both methods notify
 * listeners of the sqliteMonthlyPayment table, so flows built on its queries run again.
 * Transactions come from TransacterImpl, and the datastore wraps both calls in one.
 */
package com.zalvonex.edfetmoi.legacydatastores.monthlypayment.models

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

class MonthlyPaymentQueries (
    driver: SqlDriver
  ) : TransacterImpl(driver) {

    fun save(sqliteMonthlyPayment: SqliteMonthlyPayment) {
        // REPLACE removes any row that conflicts on a unique key before inserting, so saving an
        // existing identifier overwrites it.
        driver.execute(2112797663, """REPLACE INTO sqliteMonthlyPayment (identifier, businessCase, electricityAmountAdjust, electricityLowerBound, electricityUpperBound, electricityEstimateImpact, gasAmountAdjust, gasLowerBound, gasUpperBound, gasEstimateImpact, contractType, accordContractId) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""", 12) {
            // Indexes are zero-based and follow the column list, and null fields are stored as SQL
            // NULL.
            bindString(0, sqliteMonthlyPayment.identifier)
            bindString(1,sqliteMonthlyPayment.businessCase)
            bindLong(2,sqliteMonthlyPayment.electricityAmountAdjust)
            bindLong(3,sqliteMonthlyPayment.electricityLowerBound)
            bindLong(4,sqliteMonthlyPayment.electricityUpperBound)
            bindDouble(5,sqliteMonthlyPayment.electricityEstimateImpact)
            bindLong(6,sqliteMonthlyPayment.gasAmountAdjust)
            bindLong(7,sqliteMonthlyPayment.gasLowerBound)
            bindLong(8,sqliteMonthlyPayment.gasUpperBound)
            bindDouble(9,sqliteMonthlyPayment.gasEstimateImpact)
            bindString(10,sqliteMonthlyPayment.contractType)
            bindString(11,sqliteMonthlyPayment.accordContractId)
        }
        // This uses the same integer as the execute call and runs after the write.
        notifyQueries(2112797663) { emit ->
            emit("sqliteMonthlyPayment")
        }
    }

    fun deleteAll() {
      // There are no parameters, so the count is zero and there is no binder block.
      driver.execute(-2102637868, """DELETE FROM sqliteMonthlyPayment""", 0)
      notifyQueries(-2102637868) { emit ->
        emit("sqliteMonthlyPayment")
      }
    }
  }

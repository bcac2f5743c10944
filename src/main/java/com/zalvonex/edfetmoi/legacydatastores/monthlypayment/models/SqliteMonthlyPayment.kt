/*
 * Holds one row of the monthly payment table, in the column order that save binds. Only identifier
 * and both estimate impacts are non-null.
 */
package com.zalvonex.edfetmoi.legacydatastores.monthlypayment.models

data class SqliteMonthlyPayment(
    val identifier: String,
    val businessCase: String?,
    val electricityAmountAdjust: Long?,
    val electricityLowerBound: Long?,
    val electricityUpperBound: Long?,
    val electricityEstimateImpact: Double,
    val gasAmountAdjust: Long?,
    val gasLowerBound: Long?,
    val gasUpperBound: Long?,
    val gasEstimateImpact: Double,
    val contractType: String?,
    val accordContractId: String?
)

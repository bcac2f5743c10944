/*
 * Holds one payment's date and amount, both kept as strings rather than parsed dates or numbers.
 */
package com.zalvonex.edfetmoi.domain.data.bills.myschedulepayment

data class EnergyChequePaymentItem(
    val paymentDate: String,
    val paymentAmount: String,
)

package com.zalvonex.edfetmoi.data.model.edf

import java.util.Date

/**
 * A bill as the screens show it: its number, amount (euros, taxes included) and dates (issued,
 * to be paid by, debited; null when unknown or not debited).
 */
data class Bill(
    val id: String,
    val amount: Double?,
    val issuedDate: Date?,
    val expiryDate: Date?,
    val debitedDate: Date?
)

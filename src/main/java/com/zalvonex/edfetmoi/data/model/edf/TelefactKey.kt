package com.zalvonex.edfetmoi.data.model.edf

/**
 * The telepayment key that the customer API issues for a payment, with its date; both are handed
 * unchanged to the telepayment screen ("telefact_key", "telefact_date").
 */
data class TelefactKey(
    val key: String,
    val date: String
)

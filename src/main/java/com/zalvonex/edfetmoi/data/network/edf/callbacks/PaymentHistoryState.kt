package com.zalvonex.edfetmoi.data.network.edf.callbacks

/**
 * Sealed, so an exhaustive when must handle success, failure and session expiry.
 */
sealed class PaymentHistoryState {
    data class Succeeded(
        val paymentsHistory: List<PaymentHistoryMonth>
    ) : PaymentHistoryState()
    data class Failed(val connectionUnavailable:Boolean, val errorCode: String? = null) : PaymentHistoryState()
    object SessionExpired : PaymentHistoryState()
}

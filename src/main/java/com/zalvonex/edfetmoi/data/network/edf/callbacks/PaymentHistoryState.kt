/*
 * Models a payment history request's outcome: the payments received, a failure with an optional
 * error code, or an expired session.
 */
package com.zalvonex.edfetmoi.data.network.edf.callbacks

import com.zalvonex.edfdata.repository.bill.model.PaymentHistoryEntity

sealed class PaymentHistoryState {
    data class Succeeded(
        val paymentsHistory: List<PaymentHistoryEntity>
    ) : PaymentHistoryState()
    data class Failed(val connectionUnavailable:Boolean, val errorCode: String? = null) : PaymentHistoryState()
    object SessionExpired : PaymentHistoryState()
}

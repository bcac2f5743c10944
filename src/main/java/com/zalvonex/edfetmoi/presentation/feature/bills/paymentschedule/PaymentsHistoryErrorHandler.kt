package com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException
import com.zalvonex.edfetmoi.data.network.edf.callbacks.PaymentHistoryState

/**
 * A failed payment history request of MonEcheancierStateHandler, on the view model's history
 * state: SessionExpired for an expired token, else Failed (true for a lost connection).
 */
internal class PaymentsHistoryErrorHandler(private val viewModel: MyPaymentScheduleViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.paymentsHistoryState.postValue(
            when (throwable) {
                is AccessTokenExpiredException -> PaymentHistoryState.SessionExpired
                is ConnectionUnavailableException -> PaymentHistoryState.Failed(true)
                else -> PaymentHistoryState.Failed(false)
            }
        )
    }
}

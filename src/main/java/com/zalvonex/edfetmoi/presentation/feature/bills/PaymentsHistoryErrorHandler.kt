/*
 * Maps a failed payment history request onto PaymentHistoryState on the view model, writing
 * LiveData value on the calling thread.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException
import com.zalvonex.edfetmoi.data.network.edf.callbacks.PaymentHistoryState

internal class PaymentsHistoryErrorHandler(val viewModel: BillAndPaymentViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.paymentHistoryLiveData.value =
            when (throwable) {
                is AccessTokenExpiredException -> {
                    PaymentHistoryState.SessionExpired
                }
                is ConnectionUnavailableException -> {
                    // The connection flag comes from the exception type rather than a live network
                    // check, so ConnectionUnavailableException gives Failed(true) and any other
                    // error gives Failed(false).
                    PaymentHistoryState.Failed(true)
                }
                else -> {
                    PaymentHistoryState.Failed(false)
                }
            }
    }
}

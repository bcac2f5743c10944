/*
 * Turns a failed bills request into a BillsState on the view model by writing LiveData value, so
 * it must run on the main thread.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfetmoi.data.network.edf.callbacks.BillsState
import com.zalvonex.edfetmoi.domain.usecase.common.IsNetworkAvailableUseCase

internal class BillsErrorHandler(val viewModel: BillAndPaymentViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        when (throwable) {
            is AccessTokenExpiredException -> {
                viewModel.billsLiveData.value = BillsState.SessionExpired
            }
            else -> {
                // Any other error is a plain failure, and connectionUnavailable comes from a
                // network check made at the moment of failure.
                viewModel.billsLiveData.value =
                        BillsState.Failed(connectionUnavailable = !IsNetworkAvailableUseCase().isNetworkAvailable())
            }
        }
    }
}

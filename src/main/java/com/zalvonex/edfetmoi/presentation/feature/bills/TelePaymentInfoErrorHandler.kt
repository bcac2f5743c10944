/*
 * Maps a failed tele-payment info request onto TelePaymentInfoState on the view model, keeping a
 * server error code when one is present.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfetmoi.data.network.edf.callbacks.TelePaymentInfoState
import com.zalvonex.edfetmoi.domain.usecase.common.IsNetworkAvailableUseCase

internal class TelePaymentInfoErrorHandler(val viewModel: BillAndPaymentViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.telePaymentInfoLiveData.value = when (throwable) {
            is AccessTokenExpiredException -> {
                TelePaymentInfoState.SessionExpired
            }
            is FunctionalException -> {
                // A FunctionalException passes its errorCode through, and network availability is
                // checked at failure time, so a FunctionalException while offline yields Failed
                // with that code and connectionUnavailable true.
                TelePaymentInfoState.Failed(
                    errorCode = throwable.errorCode,
                    connectionUnavailable = !IsNetworkAvailableUseCase().isNetworkAvailable()
                )
            }
            else -> {
                // Other errors carry no code.
                TelePaymentInfoState.Failed(
                    errorCode = null,
                    connectionUnavailable = !IsNetworkAvailableUseCase().isNetworkAvailable()
                )
            }
        }
    }
}

/*
 * Maps a payment-info failure to payInfoState. An expired access token gives SessionExpired, a
 * ConnectionUnavailableException gives Failed(true), and every other throwable gives
 * Failed(false). The value is set directly, so the handler must run on the main thread.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.personaldata

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException
import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallbackState

private class RequestPaymentInfoError(private val viewModel: ProfilePersonalDataViewModel) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        when (throwable) {
            is AccessTokenExpiredException ->
                viewModel.payInfoState.value = SimpleCallbackState.SessionExpired

            is ConnectionUnavailableException ->
                viewModel.payInfoState.value = SimpleCallbackState.Failed(true)

            else ->
                viewModel.payInfoState.value = SimpleCallbackState.Failed(false)
        }
    }
}

/*
 * Maps a failed telefact key request onto TelefactKeyState and posts it to telefactKeyState.
 * Unlike the partner mapping, no message is kept, and the one flag is true only for a lost
 * connection.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.mypayments

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException
import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfetmoi.data.network.edf.callbacks.TelefactKeyState

internal class TelefactKeyErrorHandler(private val viewModel: MyPaymentsViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        when (throwable) {
            is ConnectionUnavailableException -> {
                viewModel.telefactKeyState.postValue(
                    TelefactKeyState.FailedReceivingTelefactKey(true)
                )
            }
            is AccessTokenExpiredException -> {
                // An expired token posts SessionExpired rather than a failure state.
                viewModel.telefactKeyState.postValue(
                    TelefactKeyState.SessionExpired
                )
            }
            is FunctionalException -> {
                // Functional errors and the fallback produce the same state,
                // FailedReceivingTelefactKey(false).
                viewModel.telefactKeyState.postValue(
                    TelefactKeyState.FailedReceivingTelefactKey(false)
                )
            }
            else -> {
                viewModel.telefactKeyState.postValue(
                    TelefactKeyState.FailedReceivingTelefactKey(false)
                )
            }
        }
    }
}

/*
 * Turns a failed telefact key request into a TelefactKeyState posted to the view model's
 * telefactKeyState, choosing the state by the exception's type so the screen can tell a connection
 * problem from an expired session.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException
import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfetmoi.data.network.edf.callbacks.TelefactKeyState

class TelefactKeyErrorHandler(private val viewModel: NewsFeedViewModel) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        // Only ConnectionUnavailableException yields FailedReceivingTelefactKey(true);
        // FunctionalException and any other throwable both yield
        // FailedReceivingTelefactKey(false), while AccessTokenExpiredException maps to
        // SessionExpired instead.
        when (it) {
            is ConnectionUnavailableException -> viewModel.telefactKeyState.postValue(TelefactKeyState.FailedReceivingTelefactKey(true))
            is AccessTokenExpiredException -> viewModel.telefactKeyState.postValue(TelefactKeyState.SessionExpired)
            is FunctionalException -> viewModel.telefactKeyState.postValue(TelefactKeyState.FailedReceivingTelefactKey(false))
            else ->  viewModel.telefactKeyState.postValue(TelefactKeyState.FailedReceivingTelefactKey(false))
        }
    }
}

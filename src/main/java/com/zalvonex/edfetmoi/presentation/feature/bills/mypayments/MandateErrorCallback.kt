/*
 * Turns a mandate request's Throwable into one call on the wrapped SimpleCallback, chosen by the
 * exception's type alone.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.mypayments

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException
import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallback

private class MandateErrorCallback(private val callback: SimpleCallback): (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        when (throwable) {
            is ConnectionUnavailableException -> {
                callback.onFailure("", true)
            }
            is AccessTokenExpiredException -> {
                callback.onSessionExpired()
            }
            is FunctionalException -> {
                // Only a functional error forwards the exception's own message to the caller.
                callback.onFailure(throwable.message, false)
            }
            else -> {
                callback.onFailure("", false)
            }
        }
    }
}

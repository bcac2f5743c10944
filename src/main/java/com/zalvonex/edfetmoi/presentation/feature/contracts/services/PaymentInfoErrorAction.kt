/*
 * Maps a failed payment-info request onto a SimpleCallback: an expired access token becomes
 * onFailure, and any other error becomes onError with a flag that is true only for
 * ConnectionUnavailableException.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException
import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallback

internal class PaymentInfoErrorAction(
    private val callback: SimpleCallback
) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        if (e is AccessTokenExpiredException) {
            callback.onFailure()
        } else {
            callback.onError(null, e is ConnectionUnavailableException)
        }
    }
}

/*
 * Routes an email-update error to a SimpleCallback. An expired access token ends the session, and
 * any other error reports a failure with a flag that is true only for an unavailable connection.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.accessdata

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException
import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallback

internal class UpdateEmailFailureHandler(private val callback: SimpleCallback) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        if (error is AccessTokenExpiredException) {
            callback.onSessionExpired()
        } else {
            callback.onFailure(null, error is ConnectionUnavailableException)
        }
    }
}

package com.zalvonex.edfetmoi.domain.usecase.authentication

import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationError
import com.zalvonex.edfetmoi.domain.usecase.common.IsNetworkAvailableUseCase

/**
 * Whether a sign-in can start: the sign-in page needs a network connection. Calls the success
 * callback, or the error callback with CONNECTION_ERROR.
 */
class IsAuthAvailableUseCase {

    fun execute(successCallback: () -> Unit, errorCallback: (AuthenticationError) -> Unit) {
        if (IsNetworkAvailableUseCase().execute()) {
            successCallback()
        } else {
            errorCallback(AuthenticationError.CONNECTION_ERROR)
        }
    }
}

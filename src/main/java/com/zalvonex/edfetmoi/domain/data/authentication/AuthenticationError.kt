package com.zalvonex.edfetmoi.domain.data.authentication

import com.zalvonex.edfetmoi.R

/**
 * The sign-in failures shown to the user: a message (string resource) and a code shown with it.
 */
enum class AuthenticationError(val messageResId: Int?, val code: String?) {
    CONNECTION_ERROR(R.string.authentication_error_connection, "AUTH-01"),
    SERVICE_UNAVAILABLE(R.string.authentication_error_service_unavailable, "AUTH-02"),
    SESSION_EXPIRED(R.string.authentication_error_session_expired, "AUTH-03"),
    NO_CONTRACT(R.string.authentication_error_no_contract, "AUTH-04"),
    NO_SUITABLE_BROWSER(R.string.authentication_error_no_suitable_browser, "AUTH-05"),
    INVALIDATE_REFRESH_TOKEN(R.string.authentication_error_invalidate_refresh_token, "AUTH-06");

    companion object {
        /**
         * The sign-in service's own message for the last failure, when it gave one; empty
         * otherwise.
         */
        @JvmStatic
        var errorMessage: String = ""
    }
}

package com.zalvonex.edfetmoi.domain.data.authentication

import net.openid.appauth.AuthorizationException

/**
 * Turns a failure of the sign-in page or of the token exchange into the message shown to the
 * user: the service's description (or error) followed by its code in brackets, for example
 * "invalid_grant (AuthenticationDomain-2-2002)". "AuthenticationDomain" is replaced, when shown,
 * by whether the user stays signed in. A cancellation by the user gives an empty message.
 */
class AuthorizationExceptionMessageHandlerUseCase {

    fun execute(exception: AuthorizationException): String {
        if (exception.type == AuthorizationException.TYPE_GENERAL_ERROR &&
            exception.code == AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW.code
        ) {
            return ""
        }
        val text = exception.errorDescription ?: exception.error ?: exception.message ?: ""
        return "$text (AuthenticationDomain-${exception.type}-${exception.code})".trim()
    }

    operator fun invoke(exception: AuthorizationException): String = execute(exception)
}

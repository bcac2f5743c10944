package com.zalvonex.edfetmoi.domain.data.authentication

/**
 * Where the sign-in screen goes when it comes back from its help page: nowhere yet, to the
 * sign-in page, or to account creation.
 */
enum class AuthenticationRedirectionState {
    NONE,
    REGISTRATION,
    REDIRECT_TO_LOGIN,
    REDIRECT_TO_REGISTER
}

package com.zalvonex.edfetmoi.domain.data.authentication

/**
 * Where the sign-in screen goes when it comes back from its help page: to the sign-in page or to
 * account creation.
 */
enum class AuthenticationRedirectionState {
    REDIRECT_TO_LOGIN,
    REDIRECT_TO_REGISTER
}

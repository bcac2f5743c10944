/*
 * Closed set of outcomes a fingerprint check reports; the two class cases carry a text message,
 * the two objects carry none.
 */
package com.zalvonex.edfetmoi.domain.data.authentication

sealed class FingerprintAuthenticationState {
    class NotAuthenticated(val message: String) : FingerprintAuthenticationState()
    class AuthenticationHelp(val message: String) : FingerprintAuthenticationState()
    object AuthenticationFailed : FingerprintAuthenticationState()
    object Authenticated : FingerprintAuthenticationState()
}

/*
 * Restarts the authentication flow on the fragment when invoked.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication

class DisplayInvalidateRefreshTokenPopupAction(val fragment: AuthenticationFragment) : () -> Unit {
    override fun invoke() {
        fragment.launchAuthentication()
    }
}

/*
 * Once synchronization reports true, this forwards the sync view model's authentication state,
 * defaulting to NOT_AUTHENTICATED, with the resync flag false. A null or false value is ignored.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication

import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationState

private class SynchronizedStateObserver(
    private val fragment: AuthenticationFragment
) : (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {
        if (it == true) {
            fragment.handleAuthenticationStateChange(fragment.synchronizeViewModel.authenticationState
                ?: AuthenticationState.NOT_AUTHENTICATED, false)
        }
    }
}

/*
 * Reacts to redirection requests by showing the loading state and then starting either the initial
 * authentication on the view model or the registration flow. A null state does nothing.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication

import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationRedirectionState

// Redirect user to login or registration
internal class AuthenticationRedirectionObserver(
    private val fragment: AuthenticationFragment
) : (AuthenticationRedirectionState?) -> Unit {
    override fun invoke(it: AuthenticationRedirectionState?) {
        it?.let {
            when (it) {
                AuthenticationRedirectionState.REDIRECT_TO_LOGIN -> {
                    // Loading is switched on before the work starts, so the screen shows progress
                    // while the call runs.
                    fragment.setLoading(true)
                    fragment.authenticationViewModel.startInitialAuthentication()
                }
                AuthenticationRedirectionState.REDIRECT_TO_REGISTER -> {
                    fragment.setLoading(true)
                    fragment.launchRegistration()
                }
            }
        }
    }
}

package com.zalvonex.edfetmoi.presentation.feature.authentication

import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationRedirectionState

// Redirect user to login or registration
private class AuthenticationRedirectionObserver(
    private val fragment: AuthenticationFragment
) : (AuthenticationRedirectionState?) -> Unit {
    override fun invoke(it: AuthenticationRedirectionState?) {
        it?.let {
            when (it) {
                // Only NONE and REGISTRATION act. Other states are ignored and leave the loading
                // indicator unchanged.
                AuthenticationRedirectionState.NONE -> {
                    fragment.setLoading(true)
                    fragment.getAuthenticationViewModel().startInitialAuthentication()
                }
                AuthenticationRedirectionState.REGISTRATION -> {
                    fragment.setLoading(true)
                    fragment.launchRegistration()
                }
                else -> {}
            }
        }
    }
}

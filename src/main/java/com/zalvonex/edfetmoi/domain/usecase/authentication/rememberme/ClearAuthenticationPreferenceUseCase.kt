package com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme

import com.zalvonex.edfetmoi.presentation.feature.authentication.preferences.AuthenticationPreferenceDataStore
import javax.inject.Inject

/**
 * Gives the sign-out access to the authentication preferences (remember-me and fingerprint
 * choices) that a full disconnection wipes.
 */
class ClearAuthenticationPreferenceUseCase @Inject constructor() {

    @Inject
    lateinit var authenticationPreferenceDataStore: AuthenticationPreferenceDataStore
}

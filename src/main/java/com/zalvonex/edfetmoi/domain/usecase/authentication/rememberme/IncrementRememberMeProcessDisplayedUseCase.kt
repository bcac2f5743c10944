package com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme

import com.zalvonex.edfetmoi.presentation.feature.authentication.preferences.AuthenticationPreferenceDataStore

/** Counts one more display of the remember-me screen (it is offered a limited number of times). */
class IncrementRememberMeProcessDisplayedUseCase(
    val authenticationPreferenceDataStore: AuthenticationPreferenceDataStore
) {

    fun execute() {
        authenticationPreferenceDataStore.incrementRememberMeProcessDisplayed()
    }
}

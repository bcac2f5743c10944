package com.zalvonex.edfetmoi.domain.usecase.authentication.preferences

import com.zalvonex.edfetmoi.presentation.feature.authentication.preferences.AuthenticationPreferenceDataStore

/** Whether the remember-me screen was already shown as many times as it may be. */
class IsAuthenticationPreferenceDisplayLimitReachedUseCase(
    val authenticationPreferenceDataStore: AuthenticationPreferenceDataStore
) {

    fun execute(): Boolean =
        authenticationPreferenceDataStore.rememberMeProcessDisplayedCount >= DISPLAY_LIMIT

    companion object {
        /** The screen is offered after at most this many sign-ins without a choice. */
        const val DISPLAY_LIMIT = 3
    }
}

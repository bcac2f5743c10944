package com.zalvonex.edfetmoi.domain.usecase.authentication.preferences

import com.zalvonex.edfetmoi.presentation.feature.authentication.preferences.AuthenticationPreferenceDataStore

/** Whether the fingerprint screen was already shown (it is shown once). */
class HasFingerprintChoiceDisplayUseCase(
    val authenticationPreferenceDataStore: AuthenticationPreferenceDataStore
) {

    fun execute(): Boolean = !authenticationPreferenceDataStore.needToShowFingerprint()
}

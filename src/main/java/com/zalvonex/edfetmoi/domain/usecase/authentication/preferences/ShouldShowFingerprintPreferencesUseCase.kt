package com.zalvonex.edfetmoi.domain.usecase.authentication.preferences

import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.domain.usecase.authentication.IsRememberMeAllowedUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.fingerprint.IsFingerprintAuthAvailableUseCase
import com.zalvonex.edfetmoi.presentation.feature.authentication.preferences.AuthenticationPreferenceDataStore

/**
 * Whether the fingerprint screen is shown after sign-in: the remember-me process is allowed and
 * enabled, the screen was not shown before and the device can authenticate with a fingerprint.
 */
class ShouldShowFingerprintPreferencesUseCase(
    val isRememberMeAllowedUseCase: IsRememberMeAllowedUseCase,
    val hasFingerprintChoiceDisplayUseCase: HasFingerprintChoiceDisplayUseCase,
    val isRememberMeProcessEnablerActiveUseCase: IsRememberMeProcessEnablerActiveUseCase,
    val authenticationPreferenceDataStore: AuthenticationPreferenceDataStore =
        AuthenticationPreferenceDataStore(ToothpickUtils.getContext()),
    val isFingerprintAuthAvailableUseCase: IsFingerprintAuthAvailableUseCase = IsFingerprintAuthAvailableUseCase()
) {

    fun execute(): Boolean =
        isRememberMeAllowedUseCase.execute()
                && isRememberMeProcessEnablerActiveUseCase.execute()
                && !hasFingerprintChoiceDisplayUseCase.execute()
                && authenticationPreferenceDataStore.needToShowFingerprint()
                && isFingerprintAuthAvailableUseCase.execute()
}

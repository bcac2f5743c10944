package com.zalvonex.edfetmoi.domain.usecase.authentication.preferences

import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.domain.usecase.authentication.IsRememberMeAllowedUseCase
import com.zalvonex.edfetmoi.presentation.feature.authentication.preferences.AuthenticationPreferenceDataStore

/**
 * Whether the remember-me screen is shown after sign-in: the process is allowed and enabled, the
 * customer has made no choice yet and the screen has not reached its display limit.
 */
class ShouldShowAuthenticationPreferencesUseCase(
    val isRememberMeAllowedUseCase: IsRememberMeAllowedUseCase,
    val hasRememberMeOrFingerprintChoiceUseCase: HasRememberMeOrFingerprintChoiceUseCase,
    val isRememberMeProcessEnablerActiveUseCase: IsRememberMeProcessEnablerActiveUseCase,
    val isAuthenticationPreferenceDisplayLimitReachedUseCase: IsAuthenticationPreferenceDisplayLimitReachedUseCase =
        IsAuthenticationPreferenceDisplayLimitReachedUseCase(AuthenticationPreferenceDataStore(ToothpickUtils.getContext()))
) {

    fun execute(): Boolean =
        isRememberMeAllowedUseCase.execute()
                && isRememberMeProcessEnablerActiveUseCase.execute()
                && !hasRememberMeOrFingerprintChoiceUseCase.execute()
                && !isAuthenticationPreferenceDisplayLimitReachedUseCase.execute()
}

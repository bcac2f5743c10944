/*
 * Definition function that builds ShouldShowFingerprintPreferencesUseCase from three use cases,
 * the AuthenticationPreferenceDataStore and IsFingerprintAuthAvailableUseCase, all resolved from
 * the Koin scope given to it.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.authentication.IsRememberMeAllowedUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.fingerprint.IsFingerprintAuthAvailableUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.preferences.HasFingerprintChoiceDisplayUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.preferences.IsRememberMeProcessEnablerActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.preferences.ShouldShowFingerprintPreferencesUseCase
import com.zalvonex.edfetmoi.presentation.feature.authentication.preferences.AuthenticationPreferenceDataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The object is stateless; each invocation resolves the five dependencies again and returns a new
 * use case.
 */
internal object ShouldShowFingerprintPreferencesUseCaseFactory : (Scope, ParametersHolder) -> ShouldShowFingerprintPreferencesUseCase {

    /**
     * Argument order must match the constructor: remember-me allowance, fingerprint choice
     * display, process enabler, preference data store, then fingerprint availability; a missing
     * definition makes get throw at that point.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShouldShowFingerprintPreferencesUseCase =
        ShouldShowFingerprintPreferencesUseCase(
            scope.get<IsRememberMeAllowedUseCase>(),
            scope.get<HasFingerprintChoiceDisplayUseCase>(),
            scope.get<IsRememberMeProcessEnablerActiveUseCase>(),
            scope.get<AuthenticationPreferenceDataStore>(),
            scope.get<IsFingerprintAuthAvailableUseCase>()
        )
}

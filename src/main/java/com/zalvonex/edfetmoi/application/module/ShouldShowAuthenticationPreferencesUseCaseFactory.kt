/*
 * Definition function that builds ShouldShowAuthenticationPreferencesUseCase from four other use
 * cases, all resolved from the same Koin scope: the remember-me allowance check, the
 * existing-choice check, the process-enabler check and the display-limit check.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.authentication.IsRememberMeAllowedUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.preferences.HasRememberMeOrFingerprintChoiceUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.preferences.IsAuthenticationPreferenceDisplayLimitReachedUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.preferences.IsRememberMeProcessEnablerActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.preferences.ShouldShowAuthenticationPreferencesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Holds no state; every invocation resolves its dependencies again and returns a new use case
 * instance.
 */
internal object ShouldShowAuthenticationPreferencesUseCaseFactory : (Scope, ParametersHolder) -> ShouldShowAuthenticationPreferencesUseCase {

    /**
     * The four get calls run in argument order, and the first definition missing from the scope
     * makes Koin throw, so none of the later ones is resolved.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShouldShowAuthenticationPreferencesUseCase =
        ShouldShowAuthenticationPreferencesUseCase(
            scope.get<IsRememberMeAllowedUseCase>(),
            scope.get<HasRememberMeOrFingerprintChoiceUseCase>(),
            scope.get<IsRememberMeProcessEnablerActiveUseCase>(),
            scope.get<IsAuthenticationPreferenceDisplayLimitReachedUseCase>()
        )
}

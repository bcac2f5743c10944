/*
 * Definition function that builds a HasFingerprintChoiceDisplayUseCase around the
 * AuthenticationPreferenceDataStore resolved from the Koin scope passed in.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.authentication.preferences.HasFingerprintChoiceDisplayUseCase
import com.zalvonex.edfetmoi.presentation.feature.authentication.preferences.AuthenticationPreferenceDataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HasFingerprintChoiceDisplayUseCaseFactory :
    (Scope, ParametersHolder) -> HasFingerprintChoiceDisplayUseCase {

    /**
     * The data store is looked up at each invocation, so it must already be declared in that
     * scope, or Koin's get throws and no use case is built.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): HasFingerprintChoiceDisplayUseCase =
        HasFingerprintChoiceDisplayUseCase(scope.get<AuthenticationPreferenceDataStore>())
}

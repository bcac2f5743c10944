/*
 * Koin factory for IsEligibleToMistralConsentUseCase that resolves IsMistralConsentActiveUseCase
 * and assigns it to the new instance's property.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.mistral.IsMistralConsentActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.consent.IsEligibleToMistralConsentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IsEligibleToMistralConsentFactory : Function2<Scope, ParametersHolder, IsEligibleToMistralConsentUseCase> {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): IsEligibleToMistralConsentUseCase {
        // GetMistralConsentCellFactory resolves the type built here, so this dependency also
        // reaches consent cell construction when both factories are registered.
        val isMistralConsentActiveUseCase = scope.get<IsMistralConsentActiveUseCase>()

        return IsEligibleToMistralConsentUseCase().apply {
            this.isMistralConsentActiveUseCase = isMistralConsentActiveUseCase
        }
    }
}

/*
 * Koin factory for GetMistralConsentCellUseCase that resolves an IsEligibleToMistralConsentUseCase
 * from the scope and assigns it to a freshly built instance.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.profile.consent.GetMistralConsentCellUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.consent.IsEligibleToMistralConsentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetMistralConsentCellFactory : Function2<Scope, ParametersHolder, GetMistralConsentCellUseCase> {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetMistralConsentCellUseCase {
        // Resolved before construction, so a missing Koin binding throws here and no use case
        // without its eligibility check is returned.
        val isEligibleToMistralConsentUseCase = scope.get<IsEligibleToMistralConsentUseCase>()
        return GetMistralConsentCellUseCase().apply {
            this.isEligibleToMistralConsentUseCase = isEligibleToMistralConsentUseCase
        }
    }
}

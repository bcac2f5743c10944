/*
 * Koin factory that assembles GetMistralConsentViewStateUseCase from three use cases resolved out
 * of the same scope: GetMistralConsentListUseCase, GetMistralConsentUseCase and
 * IsSaveButtonEnableUseCase. When GetMistralConsentListFactory and GetConsentsListFactory are the
 * registered definitions, resolving the list use case pulls in that chain down to
 * ConsentsListRepository.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.mistral.GetMistralConsentListUseCase
import com.zalvonex.edfetmoi.domain.usecase.mistral.GetMistralConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.mistral.GetMistralConsentViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.mistral.IsSaveButtonEnableUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetMistralConsentViewStateFactory : Function2<Scope, ParametersHolder, GetMistralConsentViewStateUseCase> {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetMistralConsentViewStateUseCase {
        val getMistralConsentListUseCase = scope.get<GetMistralConsentListUseCase>()
        val getMistralConsentUseCase = scope.get<GetMistralConsentUseCase>()
        val isSaveButtonEnableUseCase = scope.get<IsSaveButtonEnableUseCase>()

        // All three properties are assigned inside apply, so none is unset when the instance is
        // returned.
        return GetMistralConsentViewStateUseCase().apply {
            this.getMistralConsentListUseCase = getMistralConsentListUseCase
            this.getMistralConsentUseCase = getMistralConsentUseCase
            this.isSaveButtonEnableUseCase = isSaveButtonEnableUseCase
        }
    }
}

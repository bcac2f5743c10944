/*
 * Koin factory that resolves GetConsentsListUseCase from the scope and sets it on a new
 * GetMistralConsentListUseCase.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.mistral.GetConsentsListUseCase
import com.zalvonex.edfetmoi.domain.usecase.mistral.GetMistralConsentListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetMistralConsentListFactory : Function2<Scope, ParametersHolder, GetMistralConsentListUseCase> {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetMistralConsentListUseCase {
        // Which instance arrives depends on the registration for this type;
        // GetConsentsListFactory, for one, builds it with a ConsentsListRepository.
        val getConsentsListUseCase = scope.get<GetConsentsListUseCase>()

        return GetMistralConsentListUseCase().apply {
            this.getConsentsListUseCase = getConsentsListUseCase
        }
    }
}

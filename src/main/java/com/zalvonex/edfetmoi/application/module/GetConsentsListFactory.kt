/*
 * Builds a GetConsentsListUseCase for Koin by resolving its ConsentsListRepository from the given
 * scope and assigning it to the new instance.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.consent.ConsentsListRepository
import com.zalvonex.edfetmoi.domain.usecase.mistral.GetConsentsListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetConsentsListFactory : Function2<Scope, ParametersHolder, GetConsentsListUseCase> {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetConsentsListUseCase {
        val consentsListRepository = scope.get<ConsentsListRepository>()

        // The repository is set inside apply, so it is in place before any caller gets the
        // instance.
        return GetConsentsListUseCase().apply {
            this.consentsListRepository = consentsListRepository
        }
    }
}

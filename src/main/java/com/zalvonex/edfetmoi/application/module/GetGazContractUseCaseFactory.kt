/*
 * Koin definition that constructs a new GetGazContractUseCase on each call, with no dependencies
 * taken from the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetGazContractUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetGazContractUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, paramDescription: ParametersHolder): Any {
        return GetGazContractUseCase()
    }
}

/*
 * Gives Koin a new IsZenFlexContractUseCase built without dependencies; the scope and parameters
 * passed to invoke are ignored.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsZenFlexContractUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class IsZenFlexContractUseCaseFactory: (Scope, ParametersHolder) -> IsZenFlexContractUseCase {
    override fun invoke(scope: Scope, parameter: ParametersHolder) = IsZenFlexContractUseCase()
}

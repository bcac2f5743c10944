/*
 * Gives Koin a GetActiveElectricityContractUseCase built by its no-argument constructor, with
 * scope and parameters unused, so Koin injects no collaborators into it here.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetActiveElectricityContractUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetActiveElectricityContractUseCaseFactory : Function2<Scope, ParametersHolder, GetActiveElectricityContractUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetActiveElectricityContractUseCase {
        return GetActiveElectricityContractUseCase()
    }
}

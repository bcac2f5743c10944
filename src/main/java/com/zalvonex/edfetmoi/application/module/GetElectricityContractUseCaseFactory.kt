/*
 * Creates GetElectricityContractUseCase through its no-argument constructor when Koin invokes it;
 * nothing is resolved from the scope and the parameters holder is not read.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetElectricityContractUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetElectricityContractUseCaseFactory: Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetElectricityContractUseCase()
}

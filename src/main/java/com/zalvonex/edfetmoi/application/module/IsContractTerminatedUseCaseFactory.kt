/*
 * Creates IsContractTerminatedUseCase with its no-argument constructor whenever Koin invokes this
 * definition; neither the scope nor the parameters are read.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.common.IsContractTerminatedUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class IsContractTerminatedUseCaseFactory: Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = IsContractTerminatedUseCase()
}

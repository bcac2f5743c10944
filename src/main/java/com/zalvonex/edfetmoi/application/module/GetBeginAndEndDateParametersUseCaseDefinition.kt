/*
 * Koin definition that builds a new GetBeginAndEndDateParametersUseCase through its no-argument
 * constructor, ignoring the scope and parameters, so it needs nothing from the container.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.GetBeginAndEndDateParametersUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetBeginAndEndDateParametersUseCaseDefinition : (Scope, ParametersHolder) -> GetBeginAndEndDateParametersUseCase {


    override fun invoke(scope: Scope, holder: ParametersHolder): GetBeginAndEndDateParametersUseCase =
        GetBeginAndEndDateParametersUseCase()
}

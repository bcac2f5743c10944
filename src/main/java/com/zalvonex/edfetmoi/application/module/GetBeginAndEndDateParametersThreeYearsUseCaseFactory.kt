/*
 * Koin-style definition function that builds a new GetBeginAndEndDateParametersThreeYearsUseCase
 * on each invocation; the use case takes no constructor arguments, so neither the scope nor the
 * parameters are read.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.GetBeginAndEndDateParametersThreeYearsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetBeginAndEndDateParametersThreeYearsUseCaseFactory :
    (Scope, ParametersHolder) -> GetBeginAndEndDateParametersThreeYearsUseCase {

    override fun invoke(scope: Scope, parameters: ParametersHolder): GetBeginAndEndDateParametersThreeYearsUseCase =
        GetBeginAndEndDateParametersThreeYearsUseCase()
}

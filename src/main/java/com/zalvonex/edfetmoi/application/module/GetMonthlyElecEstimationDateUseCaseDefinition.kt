/*
 * Koin definition yielding a fresh GetMonthlyElecEstimationDateUseCase from its no-argument
 * constructor on each invocation. Neither the scope nor the parameters are read, so nothing else
 * is resolved.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.monthly.GetMonthlyElecEstimationDateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetMonthlyElecEstimationDateUseCaseDefinition :
    (Scope, ParametersHolder) -> GetMonthlyElecEstimationDateUseCase {

    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): GetMonthlyElecEstimationDateUseCase {

        return GetMonthlyElecEstimationDateUseCase()
    }

}

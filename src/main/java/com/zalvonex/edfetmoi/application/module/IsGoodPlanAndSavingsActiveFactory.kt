/*
 * Koin definition that creates IsGoodPlanAndSavingsActiveUseCase with no dependencies taken from
 * the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.savings.IsGoodPlanAndSavingsActiveUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class IsGoodPlanAndSavingsActiveFactory : (Scope, ParametersHolder) -> IsGoodPlanAndSavingsActiveUseCase {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IsGoodPlanAndSavingsActiveUseCase {
        // Nothing is resolved from the scope, so this works in any scope and returns a fresh
        // object on each call.
        return IsGoodPlanAndSavingsActiveUseCase()
    }

    companion object {
        val instance: IsGoodPlanAndSavingsActiveFactory = IsGoodPlanAndSavingsActiveFactory()
    }
}

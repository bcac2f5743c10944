/*
 * Koin definition function for ObserveMonthlyGasConsumptionsUseCase, which takes its store through
 * a property instead of a constructor.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.ObserveMonthlyGasConsumptionsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class ObserveMonthlyGasConsumptionsUseCaseFactory : Function2<Scope, ParametersHolder, ObserveMonthlyGasConsumptionsUseCase> {
    override fun invoke(scope: Scope, p2: ParametersHolder): ObserveMonthlyGasConsumptionsUseCase {
        // store is assigned inside apply, so the object is returned only after the property has
        // been set from the scope.
        return ObserveMonthlyGasConsumptionsUseCase().apply {
            store = scope.get()
        }
    }

    companion object {
        val instance = ObserveMonthlyGasConsumptionsUseCaseFactory()
    }
}

/*
 * Builds a BuildBcGasMonthlyGasEnergyUseCase for Koin. It first resolves the compat monthly gas
 * consumption use case from the scope, then stores it on the new instance.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.BuildBcGasMonthlyGasEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetCompatMonthlyGasConsumptionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ClassName")
private class BuildBcGasMonthlyGasEnergyFactory private constructor() : Function2<Scope, ParametersHolder, Any> {

    companion object {
        val instance: Function2<Scope, ParametersHolder, Any> = BuildBcGasMonthlyGasEnergyFactory()
    }

    /**
     * The parameters argument is ignored. The result is typed Any, so the caller must cast it back
     * to the use case type.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val getCompatMonthlyGasConsumptionUseCase: GetCompatMonthlyGasConsumptionUseCase = scope.get()
        // The no-argument constructor runs first and the dependency is set inside apply, so the
        // property is filled before the instance is returned.
        return BuildBcGasMonthlyGasEnergyUseCase().apply {
            this.compatConsumptionUseCase = getCompatMonthlyGasConsumptionUseCase
        }
    }
}

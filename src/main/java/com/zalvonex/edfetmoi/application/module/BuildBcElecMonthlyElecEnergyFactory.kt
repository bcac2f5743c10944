/*
 * Builds a BuildBcElecMonthlyElecEnergyUseCase for Koin. It first resolves the compat monthly
 * electricity consumption use case from the scope, then stores it on the new instance.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.BuildBcElecMonthlyElecEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetCompatMonthlyElecConsumptionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ClassName")
private class BuildBcElecMonthlyElecEnergyFactory private constructor() : Function2<Scope, ParametersHolder, Any> {

    companion object {
        val instance: Function2<Scope, ParametersHolder, Any> = BuildBcElecMonthlyElecEnergyFactory()
    }

    /**
     * The parameters argument is ignored. The result is typed Any, so the caller must cast it back
     * to the use case type.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val getCompatMonthlyElecConsumptionUseCase: GetCompatMonthlyElecConsumptionUseCase = scope.get()
        // The no-argument constructor runs first and the dependency is set inside apply, so the
        // property is filled before the instance is returned.
        return BuildBcElecMonthlyElecEnergyUseCase().apply {
            this.compatConsumptionUseCase = getCompatMonthlyElecConsumptionUseCase
        }
    }
}

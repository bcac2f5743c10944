/*
 * Assembles a GetMonthlyDataByEnergyUseCase from the electricity and gas monthly builder use
 * cases, which the neighbouring factories in this package create. Resolving each builder from the
 * scope may pull in its compat consumption use case and data store as well.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.conso.euro.GetMonthlyDataByEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.BuildBcElecMonthlyElecEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.BuildBcGasMonthlyGasEnergyUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ClassName")
private class GetMonthlyDataByEnergyFactory private constructor() : Function2<Scope, ParametersHolder, Any> {

    companion object {
        val instance: Function2<Scope, ParametersHolder, Any> = GetMonthlyDataByEnergyFactory()
    }

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The electricity builder is resolved before the gas one. If either lookup fails, the
        // factory stops before the use case is constructed.
        val buildBcElecMonthlyElecEnergyUseCase: BuildBcElecMonthlyElecEnergyUseCase = scope.get()
        val buildBcGasMonthlyGasEnergyUseCase: BuildBcGasMonthlyGasEnergyUseCase = scope.get()
        // Both builder properties are set inside apply, so neither is missing on the returned
        // instance.
        return GetMonthlyDataByEnergyUseCase().apply {
            this.buildBcElecMonthlyElecEnergyUseCase = buildBcElecMonthlyElecEnergyUseCase
            this.buildBcGasMonthlyGasEnergyUseCase = buildBcGasMonthlyGasEnergyUseCase
        }
    }
}

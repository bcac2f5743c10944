/*
 * Creates a GetCompatMonthlyGasConsumptionUseCase and hands it the GlobalGasConsumptionDataStore
 * taken from the Koin scope. BuildBcGasMonthlyGasEnergyFactory in turn asks the scope for this use
 * case type.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.consumption.local.GlobalGasConsumptionDataStore
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetCompatMonthlyGasConsumptionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ClassName")
private class GetCompatMonthlyGasConsumptionFactory private constructor() : Function2<Scope, ParametersHolder, Any> {

    companion object {
        val instance: Function2<Scope, ParametersHolder, Any> = GetCompatMonthlyGasConsumptionFactory()
    }

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // If the scope cannot supply the gas data store, the lookup fails here and no use case is
        // built.
        val globalGasConsumptionDataStore: GlobalGasConsumptionDataStore = scope.get()
        return GetCompatMonthlyGasConsumptionUseCase().apply {
            this.globalGasConsumptionDataStore = globalGasConsumptionDataStore
        }
    }
}

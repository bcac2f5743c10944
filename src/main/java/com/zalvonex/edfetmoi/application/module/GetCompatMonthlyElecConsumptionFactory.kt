/*
 * Creates a GetCompatMonthlyElecConsumptionUseCase and hands it the GlobalConsumptionDataStore
 * taken from the Koin scope. BuildBcElecMonthlyElecEnergyFactory in turn asks the scope for this
 * use case type.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.consumption.local.GlobalConsumptionDataStore
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetCompatMonthlyElecConsumptionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ClassName")
private class GetCompatMonthlyElecConsumptionFactory private constructor() : Function2<Scope, ParametersHolder, Any> {

    companion object {
        val instance: Function2<Scope, ParametersHolder, Any> = GetCompatMonthlyElecConsumptionFactory()
    }

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // If the scope cannot supply this data store, the lookup fails here and no use case is
        // built.
        val globalConsumptionDataStore: GlobalConsumptionDataStore = scope.get()
        return GetCompatMonthlyElecConsumptionUseCase().apply {
            this.globalConsumptionDataStore = globalConsumptionDataStore
        }
    }
}

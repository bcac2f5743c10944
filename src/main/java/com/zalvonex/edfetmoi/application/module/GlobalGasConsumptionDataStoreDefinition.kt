/*
 * Koin definition building GlobalGasConsumptionDataStore from the monthly and yearly gas
 * consumption datastores, each fetched with get() by its parameter type when this definition runs.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.consumption.local.GlobalGasConsumptionDataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val GlobalGasConsumptionDataStoreDefinition: Scope.(parametersHolder: ParametersHolder) -> GlobalGasConsumptionDataStore = {
    GlobalGasConsumptionDataStore(
        monthlyGasConsumptionsDatastore = get(),
        yearlyGasConsumptionsDatastore = get(),
    )
}

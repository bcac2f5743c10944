/*
 * Koin definition passing the smart and yearly consumption datastores into
 * GlobalConsumptionDataStore; both are resolved by type, so each needs its own Koin binding.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.consumption.local.GlobalConsumptionDataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val GlobalConsumptionDataStoreDefinition: Scope.(parametersHolder: ParametersHolder) -> GlobalConsumptionDataStore = {
    GlobalConsumptionDataStore(
        smartConsumptionDatastore = get(),
        yearlyConsumptionDatastore = get(),
    )
}

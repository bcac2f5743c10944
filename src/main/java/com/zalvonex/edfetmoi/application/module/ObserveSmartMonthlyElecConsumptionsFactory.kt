/*
 * Builds ObserveSmartMonthlyElecConsumptionsUseCase for Koin by property injection: the datastore
 * is resolved first and then assigned after the no-argument constructor runs.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.consumption.monthly.ObserveSmartMonthlyElecConsumptionsUseCase
import com.zalvonex.edfetmoi.legacydatastores.smartmonthlyelecconsumtions.SmartElecConsumptionsDatastore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ObserveSmartMonthlyElecConsumptionsFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    companion object {
        val instance: ObserveSmartMonthlyElecConsumptionsFactory = ObserveSmartMonthlyElecConsumptionsFactory()
    }
    
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // The fully qualified type makes the lookup explicit rather than inferred. It throws if no
        // SmartElecConsumptionsDatastore definition is reachable, before any use case exists.
        val param0 = scope.get<com.zalvonex.edfetmoi.legacydatastores.smartmonthlyelecconsumtions.SmartElecConsumptionsDatastore>()

        return ObserveSmartMonthlyElecConsumptionsUseCase().apply {
            datastore = param0
        }
    }
}

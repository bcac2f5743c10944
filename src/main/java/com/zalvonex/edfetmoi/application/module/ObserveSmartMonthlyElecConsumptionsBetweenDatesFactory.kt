/*
 * Hands Koin a new ObserveSmartMonthlyElecConsumptionsBetweenDatesUseCase, which is built with no
 * constructor arguments.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.consumption.monthly.ObserveSmartMonthlyElecConsumptionsBetweenDatesUseCase
import com.zalvonex.edfetmoi.legacydatastores.smartmonthlyelecconsumtions.SmartElecConsumptionsDatastore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ClassName")
private class ObserveSmartMonthlyElecConsumptionsBetweenDatesFactory private constructor() : Function2<Scope, ParametersHolder, Any> {

    companion object {
        val instance: Function2<Scope, ParametersHolder, Any> = ObserveSmartMonthlyElecConsumptionsBetweenDatesFactory()
    }

    /**
     * The data store lookup still runs on every call. If the scope cannot provide
     * SmartElecConsumptionsDatastore, this factory fails even though the use case is created
     * without it.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Resolved from the scope but not passed to the use case
        val smartElecConsumptionsDatastore: SmartElecConsumptionsDatastore = scope.get()
        return ObserveSmartMonthlyElecConsumptionsBetweenDatesUseCase(
        )
    }
}

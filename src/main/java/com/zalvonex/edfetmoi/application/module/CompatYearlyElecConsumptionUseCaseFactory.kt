/*
 * Gives Koin a factory lambda returning a new compat yearly electricity consumption use case built
 * without arguments.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.consumption.local.GlobalConsumptionDataStore
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetCompatYearlyElecConsumptionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The store lookup still runs on each call, so resolution fails if the store type is not
 * registered.
 */
val compatYearlyElecConsumptionUseCaseFactory: Function2<Scope, ParametersHolder, GetCompatYearlyElecConsumptionUseCase> =
    { scope: Scope, _: ParametersHolder ->
        // Resolved from the scope but not handed to the use case
        val store: GlobalConsumptionDataStore = scope.get()
        GetCompatYearlyElecConsumptionUseCase()
    }

/*
 * Koin definition function for HasGasConsumptionsUseCase that returns a new
 * HasGasConsumptionsUseCaseImpl from its no-argument constructor on every call.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.HasGasConsumptionsUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.HasGasConsumptionsUseCaseImpl
import com.zalvonex.edfetmoi.legacydatastores.dailygasconsumptiondatastore.DailyGasConsumptionDatastore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The declared result type is Any, so the concrete type comes only from the returned instance.
 */
private object TemporaryKoinMigrationModuleHasGasConsumptionsUseCase : Function2<Scope, ParametersHolder, Any> {
    /**
     * Scope and parameters are ignored; nothing is resolved from Koin here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return HasGasConsumptionsUseCaseImpl()
    }
}

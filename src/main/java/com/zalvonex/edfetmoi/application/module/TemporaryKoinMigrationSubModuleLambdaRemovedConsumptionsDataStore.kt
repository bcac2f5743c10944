/*
 * Koin factory function that creates a RemovedConsumptionsDataStore with its no-argument
 * constructor.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.removedconsumptions.local.RemovedConsumptionsDataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class TemporaryKoinMigrationSubModuleLambdaRemovedConsumptionsDataStore :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): Any {
        // Each call constructs a new object, and neither the scope nor the parameters are used.
        return RemovedConsumptionsDataStore()
    }
}

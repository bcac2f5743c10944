/*
 * Acts as a Koin definition that builds GetRemovedConsumptionsFromRequest itself, taking its
 * single constructor dependency from the Koin scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.removedconsumptions.remote.GetRemovedConsumptionsFromRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TemporaryKoinMigrationSubModuleLambdaGetRemovedConsumptionsFromRequest : Function2<Scope, ParametersHolder, GetRemovedConsumptionsFromRequest> {
    /**
     * scope.get() infers the wanted type from the constructor parameter; Koin throws if no
     * definition for it exists.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        GetRemovedConsumptionsFromRequest(scope.get())
}

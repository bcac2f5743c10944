/*
 * Koin definition mapping MonthlyGasConsumptionsRepository to a new
 * MonthlyGasConsumptionsRepositoryImpl.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.monthlyconsumptions.MonthlyGasConsumptionsRepository
import com.zalvonex.edfdata.repository.monthlyconsumptions.MonthlyGasConsumptionsRepositoryImpl
import com.zalvonex.edfetmoi.legacydatastores.monthlygasconsumptions.MonthlyGasConsumptionsDatastore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MonthlyGasConsumptionsRepositoryDefinition : (Scope, ParametersHolder) -> MonthlyGasConsumptionsRepository {

    /**
     * Both constructor arguments come from scope.get() calls, each with its type inferred from the
     * matching parameter. The scope must hold definitions for both types, which are resolved in
     * argument order.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): MonthlyGasConsumptionsRepository {
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return MonthlyGasConsumptionsRepositoryImpl(scope.get(), scope.get())
    }

}

package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.monthlyconsumptions.MonthlyGasConsumptionsRepository
import com.zalvonex.edfdata.repository.monthlyconsumptions.MonthlyGasConsumptionsRepositoryImpl
import com.zalvonex.edfetmoi.legacydatastores.monthlygasconsumptions.MonthlyGasConsumptionsDatastore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MonthlyGasConsumptionsRepositoryDefinition : (Scope, ParametersHolder) -> MonthlyGasConsumptionsRepository {

    /**
     * Wraps the legacy datastore resolved from the scope. Holder parameters are ignored, so
     * callers cannot supply their own datastore.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): MonthlyGasConsumptionsRepository {
        return MonthlyGasConsumptionsRepositoryImpl(scope.get(), scope.get())
    }

}

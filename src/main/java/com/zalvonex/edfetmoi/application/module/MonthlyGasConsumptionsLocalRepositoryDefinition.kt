/*
 * Koin definition that serves the MonthlyGasConsumptionsLocalRepository interface with a
 * MonthlyGasConsumptionsLocalRepositoryImpl.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.consumption.MonthlyGasConsumptionsLocalRepository
import com.zalvonex.edfdata.repository.consumption.MonthlyGasConsumptionsLocalRepositoryImpl
import com.zalvonex.edfdata.repository.consumption.local.GlobalGasConsumptionDataStore
import com.zalvonex.edfdata.repository.consumption.remote.GetMonthlyGasConsumptionsRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MonthlyGasConsumptionsLocalRepositoryDefinition : (Scope, ParametersHolder) -> MonthlyGasConsumptionsLocalRepository {

    /**
     * The implementation's single constructor argument comes from scope.get(), whose type Kotlin
     * infers from that parameter. The scope must therefore hold a definition for that type, or
     * Koin throws when this runs.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): MonthlyGasConsumptionsLocalRepository {


        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return MonthlyGasConsumptionsLocalRepositoryImpl(scope.get())
    }
}

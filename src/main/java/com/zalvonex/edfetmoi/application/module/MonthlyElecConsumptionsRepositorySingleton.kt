/*
 * Builds the monthly electricity consumptions repository for Koin by taking five collaborators
 * from the resolving scope: a local data store, two consumption requests, an IoT status request
 * and an entity transformer.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.consumption.MonthlyElecConsumptionsRepository
import com.zalvonex.edfdata.repository.consumption.local.GlobalConsumptionDataStore
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.TransformKMPApiEntityToLegacySqliteEntityUseCase
import domains.conso.spi.ConsumptionsRequest
import domains.conso.spi.ElecForecastConsumptionsRequest
import domains.pilotage.spi.IotStatusRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin single definition resolving the repository's dependencies from the scope. */
class MonthlyElecConsumptionsRepositorySingleton : Function2<Scope, ParametersHolder, MonthlyElecConsumptionsRepository> {
    /**
     * Only the scope is used, so each dependency must already be declared in Koin, or scope.get
     * throws during resolution.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MonthlyElecConsumptionsRepository {
        // Arguments are passed by position, so their order must match the repository constructor's
        // parameter order.
        return MonthlyElecConsumptionsRepository(
            scope.get<GlobalConsumptionDataStore>(),
            scope.get<ConsumptionsRequest>(),
            scope.get<ElecForecastConsumptionsRequest>(),
            scope.get<IotStatusRequest>(),
            scope.get<TransformKMPApiEntityToLegacySqliteEntityUseCase>()
        )
    }
}

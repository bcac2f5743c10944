/*
 * Builds a GetMeteoReseauTileTypeUseCase from a configuration repository and three trade-agreement
 * use cases, all resolved from the Koin scope. The DashboardTilesManager definition requires the
 * resulting object.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfetmoi.domain.usecase.dashboard.ecowatt.GetMeteoReseauTileTypeUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsBiEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsElectricityOnlyUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsGazOnlyUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition that builds a [GetMeteoReseauTileTypeUseCase] from the scope's dependencies.
 */
class TemporaryKoinMigrationSubmoduleFactoryOfGetMeteoReseauTileTypeUseCase : Function2<Scope, ParametersHolder, GetMeteoReseauTileTypeUseCase> {
    /**
     * IsElectricityOnlyUseCase and IsGazOnlyUseCase have no-argument definitions among these
     * files. EnablerConfigurationRepository and IsBiEnergyUseCase must also be registered in the
     * scope, or get throws.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetMeteoReseauTileTypeUseCase = GetMeteoReseauTileTypeUseCase(
        scope.get<EnablerConfigurationRepository>(),
        scope.get<IsBiEnergyUseCase>(),
        scope.get<IsElectricityOnlyUseCase>(),
        scope.get<IsGazOnlyUseCase>(),
    )
}

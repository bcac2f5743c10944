/*
 * Builds a CanUpdateHomepageUseCase for a Koin definition. The electricity and gas
 * consumption-check use cases are resolved from the Koin scope, assigned to the new instance's
 * properties, and the wired instance is returned typed as Any.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.HasElecConsumptionsUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.HasGasConsumptionsUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.CanUpdateHomepageUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object TemporaryKoinMigrationModuleCanUpdateHomepageUseCase : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val hasElecConsumptionsUseCase = scope.get<HasElecConsumptionsUseCase>()
        val hasGasConsumptionsUseCase = scope.get<HasGasConsumptionsUseCase>()
        // The use case is created with no constructor arguments, so both properties must be set
        // before it is returned.
        val useCase = CanUpdateHomepageUseCase()
        useCase.hasElecConsumptionsUseCase = hasElecConsumptionsUseCase
        useCase.hasGasConsumptionsUseCase = hasGasConsumptionsUseCase
        return useCase
    }
}

/*
 * Assembles an IsGraphEnergyManagementVisibleUseCase for Koin from a configuration repository and
 * two use cases resolved from the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfetmoi.domain.usecase.conso.IsBiEnergyForSuiviConsoUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.IsGraphEnergyManagementVisibleUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.IsMonoElecForSuiviConsoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class IsGraphEnergyManagementVisibleUseCaseFactory : (Scope, ParametersHolder) -> IsGraphEnergyManagementVisibleUseCase {
    override operator fun invoke(scope: Scope, params: ParametersHolder): IsGraphEnergyManagementVisibleUseCase {
        val enablerConfigurationRepository = scope.get<EnablerConfigurationRepository>()
        // With the factories shown, IsMonoElecForSuiviConsoUseCase is itself built from an
        // IsBiEnergyForSuiviConsoUseCase, which is also fetched separately on the next line.
        val isMonoElecForSuiviConsoUseCase = scope.get<IsMonoElecForSuiviConsoUseCase>()
        val isBiEnergyForSuiviConsoUseCase = scope.get<IsBiEnergyForSuiviConsoUseCase>()
        // The three values are passed positionally, so their order must match the constructor.
        return IsGraphEnergyManagementVisibleUseCase(enablerConfigurationRepository,isMonoElecForSuiviConsoUseCase,isBiEnergyForSuiviConsoUseCase)
    }
}

/*
 * Builds an IsMonoElecForSuiviConsoUseCase for Koin around the IsBiEnergyForSuiviConsoUseCase
 * resolved from the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.conso.IsBiEnergyForSuiviConsoUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.IsMonoElecForSuiviConsoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class IsMonoElecForSuiviConsoUseCaseFactory : (Scope, ParametersHolder) -> IsMonoElecForSuiviConsoUseCase {
    override operator fun invoke(scope: Scope, params: ParametersHolder): IsMonoElecForSuiviConsoUseCase {
        // Whether this is a shared or a fresh instance depends on how
        // IsBiEnergyForSuiviConsoUseCase is registered, not on this factory.
        val isBiEnergyForSuiviConsoUseCase = scope.get<IsBiEnergyForSuiviConsoUseCase>()
        return IsMonoElecForSuiviConsoUseCase(isBiEnergyForSuiviConsoUseCase)
    }
}

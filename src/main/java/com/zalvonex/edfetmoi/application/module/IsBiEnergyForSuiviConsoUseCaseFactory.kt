/*
 * Creates an IsBiEnergyForSuiviConsoUseCase for Koin, handing it the DateUtils instance registered
 * in the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.conso.IsBiEnergyForSuiviConsoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import services.utils.DateUtils

class IsBiEnergyForSuiviConsoUseCaseFactory : (Scope, ParametersHolder) -> IsBiEnergyForSuiviConsoUseCase {
    override operator fun invoke(scope: Scope, params: ParametersHolder): IsBiEnergyForSuiviConsoUseCase {
        // DateUtils must have a Koin definition reachable from this scope, otherwise resolution
        // fails here.
        val dateUtils = scope.get<DateUtils>()
        return IsBiEnergyForSuiviConsoUseCase(dateUtils)
    }
}

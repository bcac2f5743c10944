/*
 * Koin definition that assembles GetDashboardTileOptionTarifairePositionUseCase from four use
 * cases, each resolved out of the given Koin scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.dashboard.optiontarifaire.IsNoEjpPeriodUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.optiontarifaire.IsOptionTarifaireTileHeuresCreusesTypeUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.optiontarifaire.IsTempoAndNoDayRedAndWhiteLeftUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.tilesmanagement.view.GetDashboardTileOptionTarifairePositionUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsZenFlexContractUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The shape Function2<Scope, ParametersHolder, Any> matches a Koin definition of the form
 * Scope.(ParametersHolder) -> T, so an instance can serve as one.
 */
class GetDashboardTileOptionTarifairePositionUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, paramDescription: ParametersHolder): Any {
        // Each scope.get resolves its type from Koin and throws if no definition is registered for
        // it. The arguments are evaluated left to right and must follow the constructor's
        // parameter order.
        return GetDashboardTileOptionTarifairePositionUseCase(
            scope.get<IsOptionTarifaireTileHeuresCreusesTypeUseCase>(),
            scope.get<IsNoEjpPeriodUseCase>(),
            scope.get<IsTempoAndNoDayRedAndWhiteLeftUseCase>(),
            scope.get<IsZenFlexContractUseCase>()
        )
    }
}

/*
 * Koin definition that constructs a fresh GetDashboardTilePositionUseCase on each call; it needs
 * nothing from the scope or the parameters.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.dashboard.tilesmanagement.view.GetDashboardTilePositionUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetDashboardTilePositionUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, paramDescription: ParametersHolder): Any {
        return GetDashboardTilePositionUseCase()
    }
}

/*
 * Builds IsLoadCurveLimitReachedUseCase for Koin: it resolves the daily electricity consumption
 * datastore and the selected-trade-agreement use case first, then creates the use case and injects
 * both through its properties.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.IsLoadCurveLimitReachedUseCase
import com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumptiondatastore.DailyElecConsumptionDatastore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class IsLoadCurveLimitReachedFactory : Function2<Scope, ParametersHolder, IsLoadCurveLimitReachedUseCase> {
    /**
     * Both lookups happen before construction, so if either definition is missing Koin throws
     * before any use case object is created.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IsLoadCurveLimitReachedUseCase {
        val dailyElecConsumptionDatastore = scope.get<DailyElecConsumptionDatastore>(clazz = DailyElecConsumptionDatastore::class)
        val getSelectedTradeAgreementEntityUseCaseRx =
            scope.get<GetSelectedTradeAgreementEntityUseCaseRx>(clazz = GetSelectedTradeAgreementEntityUseCaseRx::class)

        return IsLoadCurveLimitReachedUseCase().apply {
            // The this. prefix is needed because the local vals share the property names and would
            // otherwise shadow them inside apply.
            this.dailyElecConsumptionDatastore = dailyElecConsumptionDatastore
            this.getSelectedTradeAgreementEntityUseCaseRx = getSelectedTradeAgreementEntityUseCaseRx
        }
    }

    companion object {
        val instance: IsLoadCurveLimitReachedFactory = IsLoadCurveLimitReachedFactory()
    }
}

/*
 * Builds RequestBiEnergyWsUseCase for Koin from two other use cases, the electricity request and
 * the monthly gas refresh, both resolved from the scope and injected as properties after the empty
 * constructor runs.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.RefreshMonthlyGasConsumptionUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.RequestBiEnergyWsUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.RequestElectricityWsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RequestBiEnergyWsFactory : Function2<Scope, ParametersHolder, RequestBiEnergyWsUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RequestBiEnergyWsUseCase {
        val requestElectricityWsUseCase = scope.get<RequestElectricityWsUseCase>(clazz = RequestElectricityWsUseCase::class)
        // Whether this instance is shared with other consumers such as RequestGasWsUseCase depends
        // on how Koin declares that type, not on this factory.
        val refreshMonthlyGasConsumptionUseCase = scope.get<RefreshMonthlyGasConsumptionUseCase>(clazz = RefreshMonthlyGasConsumptionUseCase::class)

        return RequestBiEnergyWsUseCase().apply {
            this.requestElectricityWsUseCase = requestElectricityWsUseCase
            this.refreshMonthlyGasConsumptionUseCase = refreshMonthlyGasConsumptionUseCase
        }
    }

    companion object {
        val instance: RequestBiEnergyWsFactory = RequestBiEnergyWsFactory()
    }
}

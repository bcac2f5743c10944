/*
 * Builds RequestGasWsUseCase for Koin by resolving the monthly gas refresh use case from the scope
 * and setting it on the newly created object's property.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.RefreshMonthlyGasConsumptionUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.RequestGasWsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RequestGasWsFactory : Function2<Scope, ParametersHolder, RequestGasWsUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RequestGasWsUseCase {
        val refreshMonthlyGasConsumptionUseCase = scope.get<RefreshMonthlyGasConsumptionUseCase>(clazz = RefreshMonthlyGasConsumptionUseCase::class)

        return RequestGasWsUseCase().apply {
            // The this. prefix qualifies the property, since the local val of the same name would
            // otherwise shadow it inside apply.
            this.refreshMonthlyGasConsumptionUseCase = refreshMonthlyGasConsumptionUseCase
        }
    }

    companion object {
        val instance: RequestGasWsFactory = RequestGasWsFactory()
    }
}

/*
 * Koin factory that creates a new GetMonthlyGasConsumptionsRequest, passing the single constructor
 * dependency that Koin resolves from the scope by the parameter's declared type.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.consumption.remote.GetMonthlyGasConsumptionsRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetMonthlyGasConsumptionsRequestFactory : Function2<Scope, ParametersHolder, GetMonthlyGasConsumptionsRequest> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetMonthlyGasConsumptionsRequest {
        return GetMonthlyGasConsumptionsRequest(scope.get())
    }
}

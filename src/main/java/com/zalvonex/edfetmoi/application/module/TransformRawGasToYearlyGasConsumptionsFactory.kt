/*
 * Koin factory that creates a TransformRawGasToYearlyGasConsumptionsUseCase, wired the same way as
 * TransformRawGasToMonthlyGasConsumptionsFactory.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.consumption.mapper.TransformRawGasToYearlyGasConsumptionsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TransformRawGasToYearlyGasConsumptionsFactory : Function2<Scope, ParametersHolder, TransformRawGasToYearlyGasConsumptionsUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TransformRawGasToYearlyGasConsumptionsUseCase {
        // A missing Koin definition for either parameter type throws during resolution, so no
        // instance is returned with an argument left out.
        return TransformRawGasToYearlyGasConsumptionsUseCase(scope.get(), scope.get())
    }
}

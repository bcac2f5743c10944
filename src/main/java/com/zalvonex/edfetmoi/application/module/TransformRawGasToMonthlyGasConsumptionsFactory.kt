/*
 * Koin factory that creates a TransformRawGasToMonthlyGasConsumptionsUseCase with both constructor
 * arguments resolved from the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.consumption.mapper.TransformRawGasToMonthlyGasConsumptionsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TransformRawGasToMonthlyGasConsumptionsFactory : Function2<Scope, ParametersHolder, TransformRawGasToMonthlyGasConsumptionsUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TransformRawGasToMonthlyGasConsumptionsUseCase {
        // The two scope.get() calls run left to right, and each takes its requested type from the
        // parameter it fills.
        return TransformRawGasToMonthlyGasConsumptionsUseCase(scope.get(), scope.get())
    }
}

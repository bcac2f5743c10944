/*
 * Koin factory that builds TransformRawGasToIConsumptionsUseCase, resolving both constructor
 * arguments from the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.consumption.mapper.TransformRawGasToIConsumptionsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TransformRawGasToIConsumptionsFactory : Function2<Scope, ParametersHolder, TransformRawGasToIConsumptionsUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TransformRawGasToIConsumptionsUseCase {
        // Each scope.get() infers its type from the matching constructor parameter, so reordering
        // or retyping those parameters changes what Koin must supply.
        return TransformRawGasToIConsumptionsUseCase(
            scope.get(),
            scope.get(),
        )
    }
}

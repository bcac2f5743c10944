/*
 * Hands Koin a freshly constructed AddMissingTimeIfNeededTemperaturesMapUseCase each time it is
 * invoked; nothing is read from the scope or from the passed parameters.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.loadcurve.AddMissingTimeIfNeededTemperaturesMapUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AddMissingTimeIfNeededTemperaturesMapFactory : Function2<Scope, ParametersHolder, AddMissingTimeIfNeededTemperaturesMapUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AddMissingTimeIfNeededTemperaturesMapUseCase =
        AddMissingTimeIfNeededTemperaturesMapUseCase()

    /**
     * Holds the one instance to register; invoke reads no fields, so sharing it needs no
     * coordination.
     */
    companion object {
        val instance: AddMissingTimeIfNeededTemperaturesMapFactory = AddMissingTimeIfNeededTemperaturesMapFactory()
    }
}

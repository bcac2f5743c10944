/*
 * Supplies Koin with a CompleteIfNeededConsumptionUseCase through a reusable function object whose
 * invoke builds a new instance each time it is called.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.CompleteIfNeededConsumptionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for complete if needed consumption use case object.
 */
internal class CompleteIfNeededConsumptionUseCaseFactory : Function2<Scope, ParametersHolder, CompleteIfNeededConsumptionUseCase> {
    companion object {
        val instance =
            CompleteIfNeededConsumptionUseCaseFactory()
    }

    /**
     * Neither the scope nor the parameters are read, because the use case is constructed with no
     * dependencies.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CompleteIfNeededConsumptionUseCase {
        return CompleteIfNeededConsumptionUseCase()
    }
}

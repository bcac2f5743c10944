/*
 * Koin factory that hands out GetEcoGesturesUseCaseImpl under the GetEcoGesturesUseCase type, so
 * callers that resolve it see only the declared type.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.consumebetter.EcoGestureRepository
import com.zalvonex.edfetmoi.domain.usecase.consumebetter.GetEcoGesturesUseCase
import com.zalvonex.edfetmoi.domain.usecase.consumebetter.GetEcoGesturesUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetEcoGesturesFactory : Function2<Scope, ParametersHolder, GetEcoGesturesUseCase> {
    /**
     * The type requested by scope.get() is inferred from the constructor's parameter, so changing
     * that parameter's type changes what Koin must provide.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetEcoGesturesUseCase {

        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return GetEcoGesturesUseCaseImpl(scope.get())
    }
}

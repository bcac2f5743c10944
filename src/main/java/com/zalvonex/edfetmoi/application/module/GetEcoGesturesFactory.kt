package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.consumebetter.EcoGestureRepository
import com.zalvonex.edfetmoi.domain.usecase.consumebetter.GetEcoGesturesUseCase
import com.zalvonex.edfetmoi.domain.usecase.consumebetter.GetEcoGesturesUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetEcoGesturesFactory : Function2<Scope, ParametersHolder, GetEcoGesturesUseCase> {
    /**
     * Each call returns a new use case, and the repository is looked up from the given scope every
     * time.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetEcoGesturesUseCase {

        return GetEcoGesturesUseCaseImpl(scope.get())
    }
}

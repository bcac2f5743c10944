package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.presentation.feature.energyoffers.details.IsGreenOfferUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin factory definition creating a new [IsGreenOfferUseCase] on each request. */
class IsGreenOfferUseCaseFactory : Function2<Scope, ParametersHolder, IsGreenOfferUseCase> {
    /**
     * Both arguments are ignored because the use case is built with no dependencies or runtime
     * parameters.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IsGreenOfferUseCase {
        return IsGreenOfferUseCase()
    }
}

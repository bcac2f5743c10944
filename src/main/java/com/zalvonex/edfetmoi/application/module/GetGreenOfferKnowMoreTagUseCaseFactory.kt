/*
 * Supplies Koin with a factory function that builds the green-offer know-more tag use case with no
 * injected dependencies.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.presentation.feature.energyoffers.details.GetGreenOfferKnowMoreTagUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin factory definition creating a new [GetGreenOfferKnowMoreTagUseCase] on each request. */
class GetGreenOfferKnowMoreTagUseCaseFactory : Function2<Scope, ParametersHolder, GetGreenOfferKnowMoreTagUseCase> {
    /**
     * Both the scope and the parameters are ignored, so nothing passed when resolving changes the
     * instance returned.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetGreenOfferKnowMoreTagUseCase {
        return GetGreenOfferKnowMoreTagUseCase()
    }
}

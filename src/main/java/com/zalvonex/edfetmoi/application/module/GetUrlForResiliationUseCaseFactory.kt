/*
 * Koin definition function for GetUrlForResiliationUseCase, a type from the presentation package,
 * built here from a single dependency looked up in the calling scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.GetUrlForResiliationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class GetUrlForResiliationUseCaseFactory : Function2<Scope, ParametersHolder, GetUrlForResiliationUseCase> {
    override fun invoke(scope: Scope, p2: ParametersHolder): GetUrlForResiliationUseCase {
        return GetUrlForResiliationUseCase(scope.get())
    }

    companion object {
        val instance = GetUrlForResiliationUseCaseFactory()
    }
}

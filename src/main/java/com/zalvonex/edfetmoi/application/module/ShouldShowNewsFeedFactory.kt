/*
 * Builds ShouldShowNewsFeedUseCase for Koin from two consent use cases, GetConsentUseCase and
 * HasGivenNewsFeedConsentUseCase, both resolved from the requesting scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.ShouldShowNewsFeedUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.HasGivenNewsFeedConsentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ShouldShowNewsFeedFactory : (Scope, ParametersHolder) -> ShouldShowNewsFeedUseCase {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ShouldShowNewsFeedUseCase {
        // The lookups run in this order, so a missing GetConsentUseCase fails before the second
        // lookup. HasGivenNewsFeedConsentFactory can build the second dependency with no
        // dependencies of its own.
        val getConsentUseCase: GetConsentUseCase = scope.get()
        val hasGivenNewsFeedConsentUseCase: HasGivenNewsFeedConsentUseCase = scope.get()

        return ShouldShowNewsFeedUseCase(
            getConsentUseCase = getConsentUseCase,
            hasGivenNewsFeedConsentUseCase = hasGivenNewsFeedConsentUseCase
        )
    }

    companion object {
        val instance: ShouldShowNewsFeedFactory = ShouldShowNewsFeedFactory()
    }
}

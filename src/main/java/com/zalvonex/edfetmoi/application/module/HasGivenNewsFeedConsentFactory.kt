/*
 * Koin definition that creates HasGivenNewsFeedConsentUseCase without looking anything up in the
 * scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.HasGivenNewsFeedConsentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class HasGivenNewsFeedConsentFactory : (Scope, ParametersHolder) -> HasGivenNewsFeedConsentUseCase {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HasGivenNewsFeedConsentUseCase {
        // No dependency is resolved, so this cannot fail on a missing definition, and each call
        // returns a new object.
        return HasGivenNewsFeedConsentUseCase()
    }

    companion object {
        val instance: HasGivenNewsFeedConsentFactory = HasGivenNewsFeedConsentFactory()
    }
}

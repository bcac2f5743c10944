/*
 * Koin definition function that builds RequestMiseAJourMSSUseCaseImpl from one scope lookup and
 * returns it typed as the RequestMiseAJourMSSUseCase interface.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.RequestMiseAJourMSSUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.RequestMiseAJourMSSUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class RequestMiseAJourMSSUseCaseFactory : Function2<Scope, ParametersHolder, RequestMiseAJourMSSUseCase> {
    override fun invoke(scope: Scope, p2: ParametersHolder): RequestMiseAJourMSSUseCase {
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return RequestMiseAJourMSSUseCaseImpl(scope.get())
    }

    companion object {
        /**
         * One shared factory object; it holds no state, so the same instance can serve any
         * registration.
         */
        val instance = RequestMiseAJourMSSUseCaseFactory()
    }
}

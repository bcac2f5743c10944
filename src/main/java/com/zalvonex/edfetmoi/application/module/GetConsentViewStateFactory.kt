package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.consent.ConsentsListRepository
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.TransformConsentListToViewState
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.screen.GetConsentViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.screen.GetConsentViewStateUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for GetConsentViewStateUseCase; its dependency is resolved from the same scope
 * on each call, so it needs its own definition there.
 */
internal class GetConsentViewStateFactory : (Scope, ParametersHolder) -> GetConsentViewStateUseCase {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetConsentViewStateUseCase {
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return GetConsentViewStateUseCaseImpl(scope.get())
    }

    companion object {
        /**
         * Stateless, so one shared instance can serve every resolution.
         */
        val instance: GetConsentViewStateFactory = GetConsentViewStateFactory()
    }
}

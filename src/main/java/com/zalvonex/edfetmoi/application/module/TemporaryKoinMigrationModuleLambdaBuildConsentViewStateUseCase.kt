/*
 * Supplies a Koin definition that, given a scope and factory parameters, returns a new
 * BuildConsentViewStateUseCaseImpl that takes no dependencies. One stateless function object is
 * shared through its companion.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup.BuildConsentMainPopupForEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup.BuildConsentViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup.BuildConsentViewStateUseCaseImpl
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Lambda(2) declares arity two, which matches the Function2 shape Koin expects of a definition
 * that receives a Scope and a ParametersHolder.
 */
internal class TemporaryKoinMigrationModuleLambdaBuildConsentViewStateUseCase : Lambda<BuildConsentViewStateUseCase>(2), Function2<Scope, ParametersHolder, BuildConsentViewStateUseCase> {
    override fun invoke(scope: Scope, holder: ParametersHolder): BuildConsentViewStateUseCase {
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return BuildConsentViewStateUseCaseImpl()
    }

    companion object {
        /**
         * The object holds no state, so this single instance can serve every lookup.
         */
        val instance = TemporaryKoinMigrationModuleLambdaBuildConsentViewStateUseCase()
    }
}

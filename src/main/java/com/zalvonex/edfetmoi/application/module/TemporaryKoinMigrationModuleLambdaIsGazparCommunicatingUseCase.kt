/*
 * Koin definition function that creates IsGazparCommunicatingUseCase with its no-argument
 * constructor and then assigns its consent dependency from the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.common.IsGazparCommunicatingUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The declared result type is the use case itself, and the holder is never read.
 */
internal class TemporaryKoinMigrationModuleLambdaIsGazparCommunicatingUseCase : Lambda<IsGazparCommunicatingUseCase>(2), Function2<Scope, ParametersHolder, IsGazparCommunicatingUseCase> {
    /**
     * Shares GetConsentUseCase with IsLinkyCommunicatingUseCase; whether both get one object
     * depends on how that definition is registered.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): IsGazparCommunicatingUseCase =
        IsGazparCommunicatingUseCase().apply {
            // Assigned after construction, so GetConsentUseCase must be resolvable in this scope.
            // A missing definition throws before the instance is returned.
            getConsentUseCase = scope.get(GetConsentUseCase::class)
        }

    /**
     * Shared definition object; each invoke still builds a new use case.
     */
    companion object {
        val instance = TemporaryKoinMigrationModuleLambdaIsGazparCommunicatingUseCase()
    }
}

/*
 * Koin definition function that creates IsLinkyCommunicatingUseCase and fills in its
 * GetConsentUseCase property from the calling scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.common.IsLinkyCommunicatingUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Extends Lambda with arity 2 to match the scope and parameter holder that Koin passes in.
 */
internal class TemporaryKoinMigrationModuleLambdaIsLinkyCommunicatingUseCase : Lambda<IsLinkyCommunicatingUseCase>(2), Function2<Scope, ParametersHolder, IsLinkyCommunicatingUseCase> {
    /**
     * Same wiring as IsGazparCommunicatingUseCase: a new instance per call, with GetConsentUseCase
     * set inside apply before it is returned.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): IsLinkyCommunicatingUseCase =
        IsLinkyCommunicatingUseCase().apply {
            // Looked up by explicit class. If GetConsentUseCase has no definition in this scope,
            // get throws and no instance is returned.
            getConsentUseCase = scope.get(GetConsentUseCase::class)
        }

    /**
     * One definition object, reused wherever instance is referenced.
     */
    companion object {
        val instance = TemporaryKoinMigrationModuleLambdaIsLinkyCommunicatingUseCase()
    }
}

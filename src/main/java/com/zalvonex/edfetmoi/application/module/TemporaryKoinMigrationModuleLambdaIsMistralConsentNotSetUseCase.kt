/*
 * Koin definition function that returns a new IsMistralConsentNotSetUseCase from its no-argument
 * constructor.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.mistral.IsMistralConsentNotSetUseCase
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TemporaryKoinMigrationModuleLambdaIsMistralConsentNotSetUseCase : Lambda<IsMistralConsentNotSetUseCase>(2), Function2<Scope, ParametersHolder, IsMistralConsentNotSetUseCase> {
    /**
     * No dependencies, so the scope is never consulted; IsSaveButtonEnableUseCase is the consumer
     * that pulls this definition.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): IsMistralConsentNotSetUseCase {
        // Nothing is assigned after construction, unlike the apply-based definitions, so the
        // instance is ready as built.
        return IsMistralConsentNotSetUseCase()
    }

    /**
     * Holds the single definition object that registration can reuse.
     */
    companion object {
        val instance = TemporaryKoinMigrationModuleLambdaIsMistralConsentNotSetUseCase()
    }
}

/*
 * Supplies a Koin definition that creates IsMistralConsentActiveUseCase and assigns its
 * EnablerConfigurationRepository from the scope after construction.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfetmoi.domain.usecase.mistral.IsMistralConsentActiveUseCase
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TemporaryKoinMigrationModuleLambdaIsMistralConsentActiveUseCase : Lambda<IsMistralConsentActiveUseCase>(2), Function2<Scope, ParametersHolder, IsMistralConsentActiveUseCase> {
    override fun invoke(scope: Scope, holder: ParametersHolder): IsMistralConsentActiveUseCase =
        IsMistralConsentActiveUseCase().apply {
            // The repository is looked up on every invoke, so each new use case receives whatever
            // the scope resolves at that moment. Its constructor runs first and cannot see this
            // value.
            enablerConfigurationRepository = scope.get(EnablerConfigurationRepository::class)
        }

    companion object {
        val instance = TemporaryKoinMigrationModuleLambdaIsMistralConsentActiveUseCase()
    }
}

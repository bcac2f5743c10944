/*
 * Supplies a Koin definition that creates GetMistralConsentUseCase and then sets its consent
 * dependency by property assignment. One stateless companion instance is shared.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.mistral.GetMistralConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TemporaryKoinMigrationModuleLambdaGetMistralConsentUseCase : Lambda<GetMistralConsentUseCase>(2), Function2<Scope, ParametersHolder, GetMistralConsentUseCase> {
    override fun invoke(scope: Scope, holder: ParametersHolder): GetMistralConsentUseCase =
        GetMistralConsentUseCase().apply {
            // The constructor has already finished here, so only calls made after this definition
            // returns see getConsentUseCase set.
            getConsentUseCase = scope.get(GetConsentUseCase::class)
        }

    companion object {
        val instance = TemporaryKoinMigrationModuleLambdaGetMistralConsentUseCase()
    }
}

/*
 * Supplies a Koin definition that creates IsSaveButtonEnableUseCase and wires three Mistral
 * consent use cases into it from the scope. One stateless companion instance is shared.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.mistral.GetMistralConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.mistral.IsMistralConsentErrorCaseUseCase
import com.zalvonex.edfetmoi.domain.usecase.mistral.IsMistralConsentNotSetUseCase
import com.zalvonex.edfetmoi.domain.usecase.mistral.IsSaveButtonEnableUseCase
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TemporaryKoinMigrationModuleLambdaIsSaveButtonEnableUseCase : Lambda<IsSaveButtonEnableUseCase>(2), Function2<Scope, ParametersHolder, IsSaveButtonEnableUseCase> {
    override fun invoke(scope: Scope, holder: ParametersHolder): IsSaveButtonEnableUseCase =
        IsSaveButtonEnableUseCase().apply {
            // The lookups run in the written order, after construction. Each of these three types
            // needs its own definition in the scope, and a missing one makes Koin throw before the
            // use case is returned.
            getMistralConsentUseCase = scope.get(GetMistralConsentUseCase::class)
            isMistralConsentErrorCaseUseCase = scope.get(IsMistralConsentErrorCaseUseCase::class)
            isMistralConsentNotSetUseCase = scope.get(IsMistralConsentNotSetUseCase::class)
        }

    companion object {
        val instance = TemporaryKoinMigrationModuleLambdaIsSaveButtonEnableUseCase()
    }
}

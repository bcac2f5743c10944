/*
 * Supplies a Koin definition that returns a new IsMistralConsentErrorCaseUseCase with no
 * dependencies. It is exposed through one shared, stateless companion instance.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.mistral.IsMistralConsentErrorCaseUseCase
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TemporaryKoinMigrationModuleLambdaIsMistralConsentErrorCaseUseCase : Lambda<IsMistralConsentErrorCaseUseCase>(2), Function2<Scope, ParametersHolder, IsMistralConsentErrorCaseUseCase> {
    override fun invoke(scope: Scope, holder: ParametersHolder): IsMistralConsentErrorCaseUseCase {
        // Neither the scope nor the holder is read, so each call returns a new object built the
        // same way wherever it is resolved.
        return IsMistralConsentErrorCaseUseCase()
    }

    companion object {
        val instance = TemporaryKoinMigrationModuleLambdaIsMistralConsentErrorCaseUseCase()
    }
}

/*
 * Adapts GetGasConsentUseCase to Koin's Function2 of scope and parameters, so that a Koin module
 * can use it as a definition body.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.gas.GetGasConsentUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each invocation returns a new GetGasConsentUseCase built without any injected dependencies.
 */
internal class TemporaryKoinMigrationSubModuleGetGasConsentUseCase : Lambda<GetGasConsentUseCase>(2), Function2<Scope, ParametersHolder, GetGasConsentUseCase> {
    /**
     * The return type is inferred as GetGasConsentUseCase, which matches the Function2 result
     * type.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = GetGasConsentUseCase()
}

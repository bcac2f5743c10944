/*
 * Koin definition factory that returns a new GetConsentUseCase from its no-argument constructor on
 * every invocation. Neither the Koin scope nor the parameters holder is consulted.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TemporaryKoinMigrationSubModuleGetConsentUseCase : Lambda<GetConsentUseCase>(2), Function2<Scope, ParametersHolder, GetConsentUseCase> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = GetConsentUseCase()
}

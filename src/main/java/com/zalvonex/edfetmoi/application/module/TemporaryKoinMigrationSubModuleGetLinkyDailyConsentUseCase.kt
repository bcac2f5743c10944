/*
 * Koin definition factory for GetLinkyDailyConsentUseCase that calls the no-argument constructor,
 * so each invocation yields a new instance and the scope and parameters have no effect.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.elec.GetLinkyDailyConsentUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TemporaryKoinMigrationSubModuleGetLinkyDailyConsentUseCase : Lambda<GetLinkyDailyConsentUseCase>(2), Function2<Scope, ParametersHolder, GetLinkyDailyConsentUseCase> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = GetLinkyDailyConsentUseCase()
}

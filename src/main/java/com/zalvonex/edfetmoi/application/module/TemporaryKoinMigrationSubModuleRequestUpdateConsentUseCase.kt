/*
 * Koin definition factory whose RequestUpdateConsentUseCase comes from Toothpick's root scope,
 * opened through KTP on each call. Whether the result is shared depends on Toothpick's binding for
 * the type, not on Koin.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.RequestUpdateConsentUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

internal class TemporaryKoinMigrationSubModuleRequestUpdateConsentUseCase : Lambda<RequestUpdateConsentUseCase>(2), Function2<Scope, ParametersHolder, RequestUpdateConsentUseCase> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = KTP.openRootScope().getInstance(RequestUpdateConsentUseCase::class.java)
}

/*
 * Hands a Koin definition the GetNewsfeedDataDBUseCase from the Toothpick root scope, so this type
 * is built from Toothpick's bindings rather than Koin's.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.GetNewsfeedDataDBUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

private object TemporaryKoinMigrationModuleGetNewsfeedDataDBUseCase : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        KTP.openRootScope().getInstance(GetNewsfeedDataDBUseCase::class.java)
}

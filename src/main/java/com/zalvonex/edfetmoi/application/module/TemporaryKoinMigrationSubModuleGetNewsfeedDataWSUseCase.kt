/*
 * Hands Koin requests for GetNewsfeedDataWSUseCase over to Toothpick. The instance is fetched from
 * the root scope opened through KTP, and the Koin scope and parameters are ignored, so Toothpick
 * must bind this type.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetNewsfeedDataWSUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

internal class TemporaryKoinMigrationSubModuleGetNewsfeedDataWSUseCase : Lambda<GetNewsfeedDataWSUseCase>(2), Function2<Scope, ParametersHolder, GetNewsfeedDataWSUseCase> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = KTP.openRootScope().getInstance(GetNewsfeedDataWSUseCase::class.java)
}

/*
 * Resolves RefreshTimelineDataUseCase through Toothpick instead of Koin. Invoke opens the KTP root
 * scope and asks it for the instance, so Toothpick's root bindings must provide this type.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.RefreshTimelineDataUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

internal class TemporaryKoinMigrationSubModuleRefreshTimelineDataUseCase : Lambda<RefreshTimelineDataUseCase>(2), Function2<Scope, ParametersHolder, RefreshTimelineDataUseCase> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = KTP.openRootScope().getInstance(RefreshTimelineDataUseCase::class.java)
}

package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.common.GetCleanHtmlTextUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.screen.BuildConsentHeaderUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.screen.BuildConsentHeaderUseCaseImpl
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Temporary Koin migration factory for BuildConsentHeaderUseCase.
 *
 * Builds the use case and sets its GetCleanHtmlTextUseCase from the Koin scope.
 */
internal class TemporaryKoinMigrationFactoryBuildConsentHeaderUseCase(
    arity: Int,
) : Lambda<Any?>(arity),
    Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): Any =
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        BuildConsentHeaderUseCaseImpl()

    companion object {
        @JvmField
        internal val instance = TemporaryKoinMigrationFactoryBuildConsentHeaderUseCase(2)
    }
}

/*
 * Passes Koin a RefreshCmsNewsUseCase obtained from the Toothpick root scope. One factory object
 * is held in the companion.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.news.RefreshCmsNewsUseCase
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

/**
 * Temporary Koin migration stub for RefreshCmsNewsUseCase.
 *
 * Resolves the use case from the Toothpick root scope.
 */
internal class TemporaryKoinMigrationFactoryRefreshCmsNewsUseCase(
    arity: Int,
) : Lambda<Any?>(arity),
    Function2<Scope, ParametersHolder, Any?> {
    /**
     * Ignores the Koin arguments. Each call opens the Toothpick root scope and looks up the use
     * case by class.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): Any? =
        KTP
            .openRootScope()
            .getInstance(
                RefreshCmsNewsUseCase::class.java,
            ) as RefreshCmsNewsUseCase

    companion object {
        /**
         * Arity 2 fits Function2's two arguments.
         */
        val instance = TemporaryKoinMigrationFactoryRefreshCmsNewsUseCase(2)
    }
}

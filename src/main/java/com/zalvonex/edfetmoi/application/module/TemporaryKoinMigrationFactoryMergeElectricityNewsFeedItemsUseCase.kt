/*
 * Serves MergeElectricityNewsFeedItemsUseCase to Koin by asking the Toothpick root scope for it
 * rather than constructing it. The companion keeps a single factory object.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.MergeElectricityNewsFeedItemsUseCase
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

/**
 * Temporary Koin migration stub for MergeElectricityNewsFeedItemsUseCase.
 *
 * Resolves the use case from the Toothpick root scope.
 */
internal class TemporaryKoinMigrationFactoryMergeElectricityNewsFeedItemsUseCase(
    arity: Int,
) : Lambda<Any?>(arity),
    Function2<Scope, ParametersHolder, Any?> {
    /**
     * The Koin arguments are not read. Each call opens the Toothpick root scope and requests the
     * use case class.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): Any? =
        KTP
            .openRootScope()
            .getInstance(
                MergeElectricityNewsFeedItemsUseCase::class.java,
            ) as MergeElectricityNewsFeedItemsUseCase

    companion object {
        /**
         * Arity 2 matches Function2's scope and parameters pair.
         */
        val instance = TemporaryKoinMigrationFactoryMergeElectricityNewsFeedItemsUseCase(2)
    }
}

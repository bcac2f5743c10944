/*
 * Bridges Koin to Toothpick for GetDailyBiEnergyConsumptionItemsUseCase. Koin calls invoke with a
 * scope and parameters, but the object returned is whatever the Toothpick root scope gives for
 * that class. The companion holds a single factory object.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetDailyBiEnergyConsumptionItemsUseCase
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

/**
 * Temporary Koin migration stub for GetDailyBiEnergyConsumptionItemsUseCase.
 *
 * Resolves the use case from the Toothpick root scope.
 */
internal class TemporaryKoinMigrationFactoryGetDailyBiEnergyConsumptionItemsUseCase(
    arity: Int,
) : Lambda<Any?>(arity),
    Function2<Scope, ParametersHolder, Any?> {
    /**
     * Neither Koin argument is read. Each call opens the Toothpick root scope and asks it for an
     * instance of the use case class.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): Any? =
        KTP
            .openRootScope()
            .getInstance(
                GetDailyBiEnergyConsumptionItemsUseCase::class.java,
            ) as GetDailyBiEnergyConsumptionItemsUseCase

    companion object {
        /**
         * Arity 2 matches the scope and parameters argument pair of Function2.
         */
        val instance = TemporaryKoinMigrationFactoryGetDailyBiEnergyConsumptionItemsUseCase(2)
    }
}

/*
 * Lets Koin supply GetMonthlyBiEnergyConsumptionItemsUseCase from Toothpick: the class is a
 * function of a Koin scope and parameters, and each call resolves the use case from the Toothpick
 * root scope. One shared instance serves every call.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetMonthlyBiEnergyConsumptionItemsUseCase
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

/**
 * Temporary Koin migration stub for GetMonthlyBiEnergyConsumptionItemsUseCase.
 *
 * Resolves the use case from the Toothpick root scope.
 */
internal class TemporaryKoinMigrationFactoryGetMonthlyBiEnergyConsumptionItemsUseCase(
    arity: Int,
) : Lambda<Any?>(arity),
    Function2<Scope, ParametersHolder, Any?> {
    /**
     * Koin's scope and parameters are ignored; openRootScope reuses the open root scope, so the
     * use case comes from the bindings installed there.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): Any? =
        KTP
            .openRootScope()
            .getInstance(
                GetMonthlyBiEnergyConsumptionItemsUseCase::class.java,
            ) as GetMonthlyBiEnergyConsumptionItemsUseCase

    companion object {
        /**
         * The arity of 2 given to Lambda matches invoke's two parameters.
         */
        val instance = TemporaryKoinMigrationFactoryGetMonthlyBiEnergyConsumptionItemsUseCase(2)
    }
}

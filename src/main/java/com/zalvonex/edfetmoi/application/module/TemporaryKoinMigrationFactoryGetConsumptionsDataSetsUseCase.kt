/*
 * Supplies GetConsumptionsDataSetsUseCase to Koin through a definition function: the shared
 * companion instance is a two-argument function of Koin's scope and parameters, the shape Koin
 * expects for a definition.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetConsumptionsDataSetsUseCase
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TemporaryKoinMigrationFactoryGetConsumptionsDataSetsUseCase(
    arity: Int,
) : Lambda<Any?>(arity),
    Function2<Scope, ParametersHolder, Any?> {
    /**
     * Each call creates a new use case with no dependencies, ignoring both Koin arguments.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): Any = GetConsumptionsDataSetsUseCase()

    companion object {
        // @JvmField publishes this as a plain static field, with no getter generated.
        @JvmField
        internal val instance = TemporaryKoinMigrationFactoryGetConsumptionsDataSetsUseCase(2)
    }
}

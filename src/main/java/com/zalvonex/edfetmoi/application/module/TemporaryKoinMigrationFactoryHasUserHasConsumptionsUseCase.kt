/*
 * Gives Koin a HasUserHasConsumptionsUseCase resolved from the Toothpick root scope. The shared
 * factory object sits in the companion.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.carousel.bienergy.HasUserHasConsumptionsUseCase
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

/**
 * Temporary Koin migration stub for HasUserHasConsumptionsUseCase.
 *
 * Resolves the use case from the Toothpick root scope.
 */
internal class TemporaryKoinMigrationFactoryHasUserHasConsumptionsUseCase(
    arity: Int,
) : Lambda<Any?>(arity),
    Function2<Scope, ParametersHolder, Any?> {
    /**
     * Koin's scope and parameters play no part. Every call opens the Toothpick root scope and asks
     * for the class.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): Any? =
        KTP
            .openRootScope()
            .getInstance(
                HasUserHasConsumptionsUseCase::class.java,
            ) as HasUserHasConsumptionsUseCase

    companion object {
        /**
         * Arity 2 matches the two arguments of Function2.
         */
        val instance = TemporaryKoinMigrationFactoryHasUserHasConsumptionsUseCase(2)
    }
}

/*
 * Hands Koin a GetLoadCurveViewStateUseCase taken from the Toothpick root scope instead of
 * building one. One factory object is kept in the companion.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLoadCurveViewStateUseCase
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

/**
 * Temporary Koin migration stub for GetLoadCurveViewStateUseCase.
 *
 * Resolves the use case from the Toothpick root scope.
 */
internal class TemporaryKoinMigrationFactoryGetLoadCurveViewStateUseCase(
    arity: Int,
) : Lambda<Any?>(arity),
    Function2<Scope, ParametersHolder, Any?> {
    /**
     * The Koin scope and parameters are ignored. Each call opens the Toothpick root scope and
     * requests the use case by class.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): Any? =
        KTP
            .openRootScope()
            .getInstance(
                GetLoadCurveViewStateUseCase::class.java,
            ) as GetLoadCurveViewStateUseCase

    companion object {
        /**
         * Arity 2 lines up with Function2's two arguments.
         */
        val instance = TemporaryKoinMigrationFactoryGetLoadCurveViewStateUseCase(2)
    }
}

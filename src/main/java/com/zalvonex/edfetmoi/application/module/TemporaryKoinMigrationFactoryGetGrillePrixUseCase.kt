/*
 * Gives Koin a definition function for GetGrillePrixUseCase: invoke takes Koin's scope and
 * parameters but uses neither, and returns a new GetGrillePrixUseCaseImpl declared as Any to
 * satisfy the Any? result of Function2.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.common.GetGrillePrixUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetGrillePrixUseCaseImpl
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TemporaryKoinMigrationFactoryGetGrillePrixUseCase(
    arity: Int,
) : Lambda<Any?>(arity),
    Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
    ): Any = GetGrillePrixUseCaseImpl()

    companion object {
        // Built with arity 2, the number of arguments invoke takes.
        @JvmField
        internal val instance = TemporaryKoinMigrationFactoryGetGrillePrixUseCase(2)
    }
}

package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.common.GetGrillePrixUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetGrillePrixUseCaseImpl
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TemporaryKoinMigrationFactory325(
    arity: Int,
) : Lambda<Any?>(arity),
    Function2<Scope, ParametersHolder, Any?> {
    /**
     * No Koin lookups are made here. Each call returns a fresh use case, and scope and parameters
     * are ignored.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): Any = GetGrillePrixUseCaseImpl()

    companion object {
        @JvmField
        internal val instance = TemporaryKoinMigrationFactory325(2)
    }
}

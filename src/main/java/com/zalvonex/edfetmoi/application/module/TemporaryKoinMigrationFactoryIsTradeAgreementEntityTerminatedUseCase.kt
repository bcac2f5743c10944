/*
 * Supplies IsTradeAgreementEntityTerminatedUseCase as a Koin definition: the shared instance is a
 * scope-and-parameters function that builds the use case with its no-argument constructor, so no
 * other Koin definition is needed for it.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.session.IsTradeAgreementEntityTerminatedUseCase
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The arity passed to Lambda is the argument count of invoke, and the companion passes 2.
 */
internal class TemporaryKoinMigrationFactoryIsTradeAgreementEntityTerminatedUseCase(
    arity: Int,
) : Lambda<Any?>(arity),
    Function2<Scope, ParametersHolder, Any?> {
    /**
     * No dependencies are resolved. Each call returns a new instance, and scope and parameters are
     * ignored.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): Any =
        IsTradeAgreementEntityTerminatedUseCase()

    companion object {
        @JvmField
        internal val instance = TemporaryKoinMigrationFactoryIsTradeAgreementEntityTerminatedUseCase(2)
    }
}

/*
 * Adapts GetSelectedTradeAgreementEntityUseCase to Koin's definition shape: a two-argument
 * function from scope and parameters, built on Kotlin's Lambda base class so that it behaves as an
 * ordinary function object.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCase
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TemporaryKoinMigrationFactoryGetSelectedTradeAgreementEntityUseCase(
    arity: Int,
) : Lambda<Any?>(arity),
    Function2<Scope, ParametersHolder, Any?> {
    /**
     * Needs nothing from Koin. Every call returns a new instance, and both arguments are ignored.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): Any = GetSelectedTradeAgreementEntityUseCase()

    companion object {
        // The class holds no fields, so this one shared instance can answer every call.
        @JvmField
        internal val instance = TemporaryKoinMigrationFactoryGetSelectedTradeAgreementEntityUseCase(2)
    }
}

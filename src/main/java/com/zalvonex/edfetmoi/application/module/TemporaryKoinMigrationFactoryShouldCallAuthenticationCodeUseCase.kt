/*
 * Answers Koin requests for ShouldCallAuthenticationCodeUseCase with the instance the Toothpick
 * root scope provides. The companion holds a single factory object.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.conso.equilibre.ShouldCallAuthenticationCodeUseCase
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

/**
 * Temporary Koin migration stub for ShouldCallAuthenticationCodeUseCase.
 *
 * Resolves the use case from the Toothpick root scope.
 */
internal class TemporaryKoinMigrationFactoryShouldCallAuthenticationCodeUseCase(
    arity: Int,
) : Lambda<Any?>(arity),
    Function2<Scope, ParametersHolder, Any?> {
    /**
     * The Koin scope and parameters go unused. Each call opens the Toothpick root scope and asks
     * it for the class.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): Any? =
        KTP
            .openRootScope()
            .getInstance(
                ShouldCallAuthenticationCodeUseCase::class.java,
            ) as ShouldCallAuthenticationCodeUseCase

    companion object {
        /**
         * Arity 2 matches the two arguments Function2 takes.
         */
        val instance = TemporaryKoinMigrationFactoryShouldCallAuthenticationCodeUseCase(2)
    }
}

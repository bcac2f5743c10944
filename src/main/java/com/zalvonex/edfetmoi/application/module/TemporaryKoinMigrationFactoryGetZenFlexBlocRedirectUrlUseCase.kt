/*
 * Supplies Koin with a GetZenFlexBlocRedirectUrlUseCaseImpl, returned under the
 * GetZenFlexBlocRedirectUrlUseCase type. It is built from the given Koin scope, and the companion
 * holds the one factory object.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository
import com.zalvonex.edfetmoi.domain.usecase.opm.GetZenFlexBlocRedirectUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.opm.GetZenFlexBlocRedirectUrlUseCaseImpl
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TemporaryKoinMigrationFactoryGetZenFlexBlocRedirectUrlUseCase(
    arity: Int,
) : Lambda<Any?>(arity),
    Function2<Scope, ParametersHolder, Any?> {
    /**
     * The UrlRepository fetched first is dropped by let, so a missing definition makes the call
     * throw before construction. The constructor argument comes from a second scope.get() whose
     * type Kotlin infers from the constructor's parameter.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): GetZenFlexBlocRedirectUrlUseCase = scope
        .get<UrlRepository>(UrlRepository::class, null, null)
        .let { _ ->
            // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
            GetZenFlexBlocRedirectUrlUseCaseImpl(scope.get())
        }

    companion object {
        @JvmField
        internal val instance = TemporaryKoinMigrationFactoryGetZenFlexBlocRedirectUrlUseCase(2)
    }
}

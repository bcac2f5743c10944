/*
 * Koin definition factory that builds an EjpDescriptionUseCase, filling its urlRepository argument
 * through scope.get() with the type inferred from the constructor. The parameters holder is
 * ignored.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.ejptempo.EjpDescriptionUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TemporaryKoinMigrationSubModuleEjpDescriptionUseCase : Lambda<EjpDescriptionUseCase>(2), Function2<Scope, ParametersHolder, EjpDescriptionUseCase> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = EjpDescriptionUseCase(urlRepository = scope.get())
}

/*
 * Koin definition factory for EjpHistoryUseCase. Its urlRepository is resolved from the calling
 * Koin scope by the constructor's parameter type, and the supplied parameters go unused.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.ejptempo.EjpHistoryUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TemporaryKoinMigrationSubModuleEjpHistoryUseCase : Lambda<EjpHistoryUseCase>(2), Function2<Scope, ParametersHolder, EjpHistoryUseCase> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = EjpHistoryUseCase(urlRepository = scope.get())
}

/*
 * Koin factory returning a new GetUniquePrimaryKeyIdUseCase on every call, built with its
 * no-argument constructor and with nothing taken from the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetUniquePrimaryKeyIdFactory : Function2<Scope, ParametersHolder, GetUniquePrimaryKeyIdUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetUniquePrimaryKeyIdUseCase {
        return GetUniquePrimaryKeyIdUseCase()
    }
}

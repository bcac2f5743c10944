package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.cookies.mapper.TransformRawCookiesItemsToContentCookiesUseCase
import com.zalvonex.edfetmoi.domain.usecase.cookies.IsMinVersionValidUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class TemporaryKoinMigrationSubModuleLambda51 :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): Any {
        // Depends on IsMinVersionValidUseCase, which is itself built from
        // CompareStringVersionUseCase, so both must be declared in Koin.
        return TransformRawCookiesItemsToContentCookiesUseCase()
    }
}

/*
 * Koin factory function that builds an IsMinVersionValidUseCase around a
 * CompareStringVersionUseCase resolved from the supplied scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.appupdate.CompareStringVersionUseCase
import com.zalvonex.edfetmoi.domain.usecase.cookies.IsMinVersionValidUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class TemporaryKoinMigrationSubModuleLambdaIsMinVersionValidUseCase :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): Any {
        // A Koin definition for CompareStringVersionUseCase is required, and the parameter holder
        // is never read.
        return IsMinVersionValidUseCase(p1.get<CompareStringVersionUseCase>())
    }
}

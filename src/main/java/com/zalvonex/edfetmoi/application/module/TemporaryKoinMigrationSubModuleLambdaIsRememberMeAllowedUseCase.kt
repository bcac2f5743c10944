/*
 * Koin factory function that returns the IsRememberMeAllowedUseCase resolved from Toothpick's root
 * scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.authentication.IsRememberMeAllowedUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

private class TemporaryKoinMigrationSubModuleLambdaIsRememberMeAllowedUseCase :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): Any {
        // Neither Koin argument is used, so the result depends only on Toothpick's root-scope
        // binding.
        return KTP.openRootScope().getInstance(IsRememberMeAllowedUseCase::class.java)
    }
}

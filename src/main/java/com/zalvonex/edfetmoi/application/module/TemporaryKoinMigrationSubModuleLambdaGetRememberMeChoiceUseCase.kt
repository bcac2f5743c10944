/*
 * Koin factory function that hands Koin the GetRememberMeChoiceUseCase resolved from Toothpick's
 * root scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme.GetRememberMeChoiceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

private class TemporaryKoinMigrationSubModuleLambdaGetRememberMeChoiceUseCase :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): Any {
        // The Koin scope and parameters are ignored, so every lookup goes through Toothpick's root
        // scope.
        return KTP.openRootScope().getInstance(GetRememberMeChoiceUseCase::class.java)
    }
}

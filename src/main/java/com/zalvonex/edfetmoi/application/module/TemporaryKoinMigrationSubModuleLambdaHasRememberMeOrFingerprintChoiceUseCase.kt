/*
 * Koin factory function that builds a HasRememberMeOrFingerprintChoiceUseCase around a
 * GetRememberMeChoiceUseCase resolved from the given Koin scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.authentication.preferences.HasRememberMeOrFingerprintChoiceUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme.GetRememberMeChoiceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class TemporaryKoinMigrationSubModuleLambdaHasRememberMeOrFingerprintChoiceUseCase :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): Any {
        // That dependency can itself come from the factory that reads GetRememberMeChoiceUseCase
        // out of Toothpick, which would chain Koin to Toothpick.
        return HasRememberMeOrFingerprintChoiceUseCase(p1.get<GetRememberMeChoiceUseCase>())
    }
}

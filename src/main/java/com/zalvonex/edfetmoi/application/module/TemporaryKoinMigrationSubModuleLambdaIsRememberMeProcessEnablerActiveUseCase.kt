/*
 * Koin factory function that builds an IsRememberMeProcessEnablerActiveUseCase from an
 * EnablerConfigurationRepository resolved in Koin.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfetmoi.domain.usecase.authentication.preferences.IsRememberMeProcessEnablerActiveUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class TemporaryKoinMigrationSubModuleLambdaIsRememberMeProcessEnablerActiveUseCase :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): Any {
        // That repository can be supplied by the factory in this package that fetches it from
        // Toothpick's root scope.
        return IsRememberMeProcessEnablerActiveUseCase(p1.get<EnablerConfigurationRepository>())
    }
}

/*
 * Koin factory function that builds an IsAuthenticationPreferenceDisplayLimitReachedUseCase from
 * the AuthenticationPreferenceDataStore it looks up in Koin.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.authentication.preferences.IsAuthenticationPreferenceDisplayLimitReachedUseCase
import com.zalvonex.edfetmoi.presentation.feature.authentication.preferences.AuthenticationPreferenceDataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class TemporaryKoinMigrationSubModuleLambdaIsAuthenticationPreferenceDisplayLimitReachedUseCase :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): Any {
        // The data store comes from Koin here, but the factory for
        // AuthenticationPreferenceDataStore in this package obtains it from Toothpick's root
        // scope.
        return IsAuthenticationPreferenceDisplayLimitReachedUseCase(p1.get<AuthenticationPreferenceDataStore>())
    }
}

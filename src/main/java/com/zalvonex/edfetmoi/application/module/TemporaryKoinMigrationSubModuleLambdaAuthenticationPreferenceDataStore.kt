/*
 * Koin factory function that ignores its scope and parameters and returns the
 * AuthenticationPreferenceDataStore resolved from Toothpick's root scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.presentation.feature.authentication.preferences.AuthenticationPreferenceDataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

private class TemporaryKoinMigrationSubModuleLambdaAuthenticationPreferenceDataStore :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): Any {
        // Resolution goes through Toothpick, so the type must be resolvable in Toothpick's root
        // scope when Koin calls this.
        return KTP.openRootScope().getInstance(AuthenticationPreferenceDataStore::class.java)
    }
}

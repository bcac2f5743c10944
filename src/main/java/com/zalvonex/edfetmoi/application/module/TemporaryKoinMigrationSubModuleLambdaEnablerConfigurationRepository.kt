/*
 * Koin factory function that returns the EnablerConfigurationRepository resolved from Toothpick's
 * root scope, ignoring both of its arguments.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

private class TemporaryKoinMigrationSubModuleLambdaEnablerConfigurationRepository :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): Any {
        // Toothpick must be able to supply this type from its root scope, because this factory
        // never consults Koin.
        return KTP.openRootScope().getInstance(EnablerConfigurationRepository::class.java)
    }
}

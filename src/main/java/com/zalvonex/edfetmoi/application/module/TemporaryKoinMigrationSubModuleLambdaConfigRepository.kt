/*
 * Acts as a Koin definition for ConfigRepository, answering Koin requests with the instance
 * resolved from Toothpick's root scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.configuration.repository.ConfigRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

internal class TemporaryKoinMigrationSubModuleLambdaConfigRepository : Function2<Scope, ParametersHolder, ConfigRepository> {
    /**
     * Toothpick's binding for ConfigRepository decides the result; Koin's arguments take no part.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = KTP.openRootScope().getInstance(ConfigRepository::class.java)
}

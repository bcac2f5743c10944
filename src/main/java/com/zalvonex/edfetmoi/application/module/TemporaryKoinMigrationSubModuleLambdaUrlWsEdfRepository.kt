/*
 * Acts as a Koin definition for UrlWsEdfRepository, answering Koin requests with the instance
 * resolved from Toothpick's root scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.configuration.repository.UrlWsEdfRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

internal class TemporaryKoinMigrationSubModuleLambdaUrlWsEdfRepository : Function2<Scope, ParametersHolder, UrlWsEdfRepository> {
    /**
     * The Koin scope and parameters are not passed on; Toothpick's binding for the class alone
     * determines the result.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        KTP.openRootScope().getInstance(UrlWsEdfRepository::class.java)
}

/*
 * Acts as a Koin definition for UrlRepository, answering Koin requests with the instance resolved
 * from Toothpick's root scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

internal class TemporaryKoinMigrationSubModuleLambdaUrlRepository :
    Function2<Scope, ParametersHolder, UrlRepository> {
    /**
     * Each call opens the root scope before the lookup, so Toothpick decides what is returned.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        KTP.openRootScope().getInstance(UrlRepository::class.java)
}

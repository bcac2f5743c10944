/*
 * Acts as a Koin definition for TranscoRepository, answering Koin requests with the instance
 * resolved from Toothpick's root scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.configuration.repository.TranscoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

internal class TemporaryKoinMigrationSubModuleLambdaTranscoRepository :
    Function2<Scope, ParametersHolder, TranscoRepository> {
    /**
     * Toothpick's binding for TranscoRepository decides the result; the Koin arguments are not
     * forwarded.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = KTP.openRootScope().getInstance(TranscoRepository::class.java)
}

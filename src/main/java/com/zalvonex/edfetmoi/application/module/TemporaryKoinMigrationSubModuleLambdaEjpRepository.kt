/*
 * Acts as a Koin definition for EjpRepository, answering Koin requests with the instance resolved
 * from Toothpick's root scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.ejp.EjpRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

internal class TemporaryKoinMigrationSubModuleLambdaEjpRepository :
    Function2<Scope, ParametersHolder, EjpRepository> {
    /**
     * Whatever Toothpick returns for EjpRepository is handed straight back to Koin.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = KTP.openRootScope().getInstance(EjpRepository::class.java)
}

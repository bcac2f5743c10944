/*
 * Acts as a Koin definition for GetAndDecryptStringUseCase, answering Koin requests with the
 * instance resolved from Toothpick's root scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.authentication.keystore.storage.GetAndDecryptStringUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

internal class TemporaryKoinMigrationSubModuleLambdaGetAndDecryptStringUseCase : Function2<Scope, ParametersHolder, GetAndDecryptStringUseCase> {
    /**
     * Each call opens the root scope and looks up the class; Koin's scope and parameters are not
     * used for it.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        KTP.openRootScope().getInstance(GetAndDecryptStringUseCase::class.java)
}

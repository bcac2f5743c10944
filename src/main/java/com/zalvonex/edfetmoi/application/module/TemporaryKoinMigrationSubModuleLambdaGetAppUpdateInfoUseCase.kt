/*
 * Acts as a Koin definition for GetAppUpdateInfoUseCase, answering Koin requests with the instance
 * resolved from Toothpick's root scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.appupdate.GetAppUpdateInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

internal class TemporaryKoinMigrationSubModuleLambdaGetAppUpdateInfoUseCase :
    Function2<Scope, ParametersHolder, GetAppUpdateInfoUseCase> {
    /**
     * Toothpick's binding for the class decides the result; the Koin arguments are not forwarded.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        KTP.openRootScope().getInstance(GetAppUpdateInfoUseCase::class.java)
}

/*
 * Acts as a Koin definition for CompareStringVersionUseCase, answering Koin requests with the
 * instance resolved from Toothpick's root scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.appupdate.CompareStringVersionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

internal class TemporaryKoinMigrationSubModuleLambdaCompareStringVersionUseCase :
    Function2<Scope, ParametersHolder, CompareStringVersionUseCase> {
    /**
     * Each call opens the root scope before the lookup, so Toothpick's binding for the class
     * decides what comes back.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        KTP.openRootScope().getInstance(CompareStringVersionUseCase::class.java)
}

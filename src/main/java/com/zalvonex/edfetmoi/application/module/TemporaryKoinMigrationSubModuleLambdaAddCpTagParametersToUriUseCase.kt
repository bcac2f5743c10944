/*
 * Acts as a Koin definition for AddCpTagParametersToUriUseCase whose instance is looked up in
 * Toothpick's root scope, so Koin callers get what Toothpick provides.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

internal class TemporaryKoinMigrationSubModuleLambdaAddCpTagParametersToUriUseCase :
    Function2<Scope, ParametersHolder, AddCpTagParametersToUriUseCase> {
    /**
     * Each call opens Toothpick's root scope and asks it for the type; the Koin scope and
     * parameters are not consulted.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        KTP.openRootScope().getInstance(AddCpTagParametersToUriUseCase::class.java)
}

/*
 * Acts as a Koin definition for RevokeRefreshTokenUseCase, answering Koin requests with the
 * instance resolved from Toothpick's root scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.authentication.RevokeRefreshTokenUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

internal class TemporaryKoinMigrationSubModuleLambdaRevokeRefreshTokenUseCase : Function2<Scope, ParametersHolder, RevokeRefreshTokenUseCase> {
    /**
     * Each call opens the root scope and looks up the class; Koin's scope and parameters are not
     * used.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        KTP.openRootScope().getInstance(RevokeRefreshTokenUseCase::class.java)
}

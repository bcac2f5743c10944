/*
 * Lets Koin hand out GetGasIndexesUseCase by delegating to the Toothpick root scope's getInstance,
 * which is why the declared return type is nullable.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.releve.ws.GetGasIndexesUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import toothpick.ktp.KTP

internal object GetGasIndexesUseCaseFactory : Function2<Scope, ParametersHolder, GetGasIndexesUseCase?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetGasIndexesUseCase? {
        return KTP.openRootScope()
                .getInstance(GetGasIndexesUseCase::class.java)
    }
}

/*
 * Bridges Koin to Toothpick by fetching GetAuthenticationCodeUseCase from the Toothpick root scope
 * instead of constructing it, and declares the result nullable.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.conso.equilibre.GetAuthenticationCodeUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import toothpick.ktp.KTP

internal object GetAuthenticationCodeUseCaseFactory : Function2<Scope, ParametersHolder, GetAuthenticationCodeUseCase?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetAuthenticationCodeUseCase? {
        // KTP.openRootScope returns the root scope that is already open, creating one only when
        // none exists, so the instance comes from Toothpick's root bindings.
        return KTP.openRootScope()
                .getInstance(GetAuthenticationCodeUseCase::class.java)
    }
}

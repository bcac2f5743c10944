/*
 * Gives Koin a RequestLoadCurveWSUseCase taken from the Toothpick root scope. The Koin scope and
 * parameters passed in play no part.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.loadcurve.RequestLoadCurveWSUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import toothpick.ktp.KTP

internal class RequestLoadCurveWSUseCaseDefinition : Function2<Scope, ParametersHolder, RequestLoadCurveWSUseCase> {

    // Still provided by the Toothpick root scope
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RequestLoadCurveWSUseCase {
        // Whether this is a shared or a new instance is decided by Toothpick's bindings for the
        // class.
        return KTP.openRootScope().getInstance(RequestLoadCurveWSUseCase::class.java)
    }

    companion object {
        @JvmField val definition = RequestLoadCurveWSUseCaseDefinition()
    }
}

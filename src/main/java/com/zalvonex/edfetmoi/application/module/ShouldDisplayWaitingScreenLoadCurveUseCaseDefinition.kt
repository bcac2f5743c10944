/*
 * Gives Koin a ShouldDisplayWaitingScreenLoadCurveUseCase taken from the Toothpick root scope.
 * IsValidConsentForLoadCurveUseCase consumes it, so that Koin-built type indirectly depends on
 * Toothpick.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.loadcurve.ShouldDisplayWaitingScreenLoadCurveUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import toothpick.ktp.KTP

internal class ShouldDisplayWaitingScreenLoadCurveUseCaseDefinition : Function2<Scope, ParametersHolder, ShouldDisplayWaitingScreenLoadCurveUseCase> {

    // Still provided by the Toothpick root scope
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ShouldDisplayWaitingScreenLoadCurveUseCase {
        // The Koin arguments are unused. Lifetime and reuse of the result follow Toothpick's
        // bindings.
        return KTP.openRootScope().getInstance(ShouldDisplayWaitingScreenLoadCurveUseCase::class.java)
    }

    companion object {
        @JvmField val definition = ShouldDisplayWaitingScreenLoadCurveUseCaseDefinition()
    }
}

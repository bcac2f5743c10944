/*
 * Gives Koin a ContainsFakeDataUseCase taken from the Toothpick root scope instead of from the
 * Koin scope that is passed in.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.loadcurve.ContainsFakeDataUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import toothpick.ktp.KTP

internal class ContainsFakeDataUseCaseDefinition : Function2<Scope, ParametersHolder, ContainsFakeDataUseCase> {

    // Still provided by the Toothpick root scope
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ContainsFakeDataUseCase {
        // Both Koin arguments go unused. Whether this returns a shared or a new object depends on
        // the Toothpick bindings, not on Koin.
        return KTP.openRootScope().getInstance(ContainsFakeDataUseCase::class.java)
    }

    companion object {
        @JvmField val definition = ContainsFakeDataUseCaseDefinition()
    }
}

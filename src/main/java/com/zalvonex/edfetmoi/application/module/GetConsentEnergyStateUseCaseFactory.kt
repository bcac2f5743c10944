/*
 * Resolves GetConsentEnergyStateUseCase for Koin by delegating to the Toothpick root scope,
 * leaving the given Koin scope and parameters unused.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup.GetConsentEnergyStateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

private class GetConsentEnergyStateUseCaseFactory : Function2<Scope, ParametersHolder, GetConsentEnergyStateUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): GetConsentEnergyStateUseCase {
        // Toothpick must be able to supply this type from its root scope whenever Koin calls this.
        return KTP.openRootScope().getInstance(GetConsentEnergyStateUseCase::class.java)
    }

    companion object {
        val instance = GetConsentEnergyStateUseCaseFactory()
    }
}

/*
 * Gives Koin a factory lambda that resolves two dependencies, then sets them as properties on a
 * new gas-consent profile view-state use case.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.gas.GetGasConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.BuildProfilePersonalDataConsentGasViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.ShouldShowGasConsentProfileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * apply returns the receiver, so callers get the instance with both properties already set.
 */
val buildProfilePersonalDataConsentGasViewStateUseCaseFactory: Function2<Scope, ParametersHolder, BuildProfilePersonalDataConsentGasViewStateUseCase> =
    { scope: Scope, _: ParametersHolder ->
        val shouldShowGasConsentProfileUseCase: ShouldShowGasConsentProfileUseCase = scope.get()
        val getGasConsentUseCase: GetGasConsentUseCase = scope.get()
        BuildProfilePersonalDataConsentGasViewStateUseCase().apply {
            // this. is required because the locals shadow these property names; otherwise the line
            // would target a read-only local.
            this.shouldShowGasConsentProfileUseCase = shouldShowGasConsentProfileUseCase
            this.getGasConsentUseCase = getGasConsentUseCase
        }
    }

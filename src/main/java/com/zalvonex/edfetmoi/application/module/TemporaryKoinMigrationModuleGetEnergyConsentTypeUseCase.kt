/*
 * Supplies a Koin definition function that builds GetEnergyConsentTypeUseCase instances from a
 * no-argument constructor and returns each one as Any.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.GetEnergyConsentTypeUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.GetEnergyConsentTypeUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A single stateless object, so Koin can call it any number of times without sharing state between
 * calls.
 */
private object TemporaryKoinMigrationModuleGetEnergyConsentTypeUseCase : Function2<Scope, ParametersHolder, Any> {
    /**
     * Neither the scope nor the parameters are read, so every call returns a new instance whatever
     * the caller passes.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return GetEnergyConsentTypeUseCaseImpl()
    }
}

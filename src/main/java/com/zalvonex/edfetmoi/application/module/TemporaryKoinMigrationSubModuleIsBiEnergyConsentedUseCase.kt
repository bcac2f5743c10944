/*
 * Gives Koin IsBiEnergyConsentedUseCase instances through a Function2 over the Koin scope and
 * parameters, building each one directly without looking anything up.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.banner.consent.IsBiEnergyConsentedUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.elec.GetLinkyDailyConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.gas.GetGasConsentUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The Lambda arity of 2 matches the two arguments of invoke.
 */
internal class TemporaryKoinMigrationSubModuleIsBiEnergyConsentedUseCase : Lambda<IsBiEnergyConsentedUseCase>(2), Function2<Scope, ParametersHolder, IsBiEnergyConsentedUseCase> {
    /**
     * Neither the scope nor the parameter holder is read, so every call yields a new instance
     * whatever parameters were passed.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): IsBiEnergyConsentedUseCase {
        // The use case reads the consents it is given and needs no dependency.
        return IsBiEnergyConsentedUseCase()
    }
}

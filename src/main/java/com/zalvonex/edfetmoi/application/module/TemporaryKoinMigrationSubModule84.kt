package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.banner.consent.IsBiEnergyConsentedUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.elec.GetLinkyDailyConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.gas.GetGasConsentUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TemporaryKoinMigrationSubModule84 : Lambda<IsBiEnergyConsentedUseCase>(2), Function2<Scope, ParametersHolder, IsBiEnergyConsentedUseCase> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): IsBiEnergyConsentedUseCase {
        // All three are resolved before construction, so a missing definition throws here rather
        // than leaving a property unset.
        val consentUseCase = scope.get<GetConsentUseCase>()
        val linkyDailyConsentUseCase = scope.get<GetLinkyDailyConsentUseCase>()
        val gasConsentUseCase = scope.get<GetGasConsentUseCase>()
        // Dependencies are set as properties after construction; the instance is returned only
        // once all three are assigned.
        val useCase = IsBiEnergyConsentedUseCase()
        useCase.consentUseCase = consentUseCase
        useCase.linkyDailyConsentUseCase = linkyDailyConsentUseCase
        useCase.gasConsentUseCase = gasConsentUseCase
        return useCase
    }
}

package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.calendar.GetCalendarTypeUseCase
import com.zalvonex.edfetmoi.domain.usecase.calendar.GetCalendarTypeUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.GetEnergyConsentTypeUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.HasElecConsumptionsUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.HasGasConsumptionsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object TemporaryKoinMigrationModule266 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // All four dependencies are resolved before construction; the first missing definition
        // makes get throw, and no calendar type use case is built.
        val useCase = GetCalendarTypeUseCaseImpl(scope.get(), scope.get(), scope.get())
        // Every field is assigned before return; adding a dependency needs both a get above and an
        // assignment here, or that field stays unset.
        return useCase
    }
}

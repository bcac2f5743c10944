package com.zalvonex.edfetmoi.domain.usecase.calendar

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.GetEnergyConsentTypeUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.HasElecConsumptionsUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.HasGasConsumptionsUseCase

/**
 * [GetCalendarTypeUseCase] as the Koin migration module builds it, from the energy consent and
 * the two stored-consumption checks; the selected trade agreement use case holds no state, so it
 * builds its own.
 */
class GetCalendarTypeUseCaseImpl(
    consentTypeUseCase: GetEnergyConsentTypeUseCase,
    hasElecConsumptionsUseCase: HasElecConsumptionsUseCase,
    hasGasConsumptionsUseCase: HasGasConsumptionsUseCase
) : GetCalendarTypeUseCase() {

    init {
        this.consentTypeUseCase = consentTypeUseCase
        this.hasElecConsumptionsUseCase = hasElecConsumptionsUseCase
        this.hasGasConsumptionsUseCase = hasGasConsumptionsUseCase
        tradeAgreementUseCase = GetSelectedTradeAgreementEntityUseCaseRx()
    }
}

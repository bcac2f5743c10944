package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * [RequestBiEnergyWsUseCase] as the Koin start-up module builds it: both use cases are taken from
 * Koin.
 */
class RequestBiEnergyWsUseCaseImpl : RequestBiEnergyWsUseCase(), KoinComponent {

    init {
        requestElectricityWsUseCase = get()
        refreshMonthlyGasConsumptionUseCase = get()
    }
}

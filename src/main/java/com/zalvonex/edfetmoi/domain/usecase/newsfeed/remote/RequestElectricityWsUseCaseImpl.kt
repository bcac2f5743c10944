package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * [RequestElectricityWsUseCase] as the Koin start-up module builds it: the refresh use case is
 * taken from Koin.
 */
class RequestElectricityWsUseCaseImpl : RequestElectricityWsUseCase(), KoinComponent {

    init {
        refreshSmartMonthlyElecConsumptionsUseCase = get()
    }
}

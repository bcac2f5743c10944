package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * [RequestGasWsUseCase] as the Koin start-up module builds it: the refresh use case is taken from
 * Koin.
 */
class RequestGasWsUseCaseImpl : RequestGasWsUseCase(), KoinComponent {

    init {
        refreshMonthlyGasConsumptionUseCase = get()
    }
}

package com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The Koin-built builder: the compat use case is resolved from Koin.
 */
internal class BuildBcGasMonthlyGasEnergyUseCaseImpl : BuildBcGasMonthlyGasEnergyUseCase(), KoinComponent {
    init {
        compatConsumptionUseCase = get()
    }
}

package com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The Koin-built use case: the repository is resolved from Koin.
 */
class GetMonthlyElecConsumptionUseCaseImpl : GetMonthlyElecConsumptionUseCase(), KoinComponent {
    init {
        repository = get()
    }
}

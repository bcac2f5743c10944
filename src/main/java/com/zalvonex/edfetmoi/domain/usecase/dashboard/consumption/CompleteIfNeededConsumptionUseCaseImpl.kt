package com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption

/**
 * The implementation that the Koin migration module binds to [CompleteIfNeededConsumptionUseCase].
 */
class CompleteIfNeededConsumptionUseCaseImpl : CompleteIfNeededConsumptionUseCase()

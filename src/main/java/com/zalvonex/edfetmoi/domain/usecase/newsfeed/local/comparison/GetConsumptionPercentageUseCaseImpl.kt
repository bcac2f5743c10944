package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.comparison

/**
 * The implementation that the Koin start-up module binds to [GetConsumptionPercentageUseCase].
 */
class GetConsumptionPercentageUseCaseImpl : GetConsumptionPercentageUseCase()

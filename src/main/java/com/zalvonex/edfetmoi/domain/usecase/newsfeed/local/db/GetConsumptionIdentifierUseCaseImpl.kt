package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db

/**
 * The implementation that the Koin start-up module binds to [GetConsumptionIdentifierUseCase].
 */
class GetConsumptionIdentifierUseCaseImpl : GetConsumptionIdentifierUseCase()

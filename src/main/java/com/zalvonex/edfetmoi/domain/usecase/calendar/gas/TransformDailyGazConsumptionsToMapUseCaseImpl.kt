package com.zalvonex.edfetmoi.domain.usecase.calendar.gas

/**
 * The implementation that the Koin migration module binds to
 * [TransformDailyGazConsumptionsToMapUseCase].
 */
class TransformDailyGazConsumptionsToMapUseCaseImpl : TransformDailyGazConsumptionsToMapUseCase()

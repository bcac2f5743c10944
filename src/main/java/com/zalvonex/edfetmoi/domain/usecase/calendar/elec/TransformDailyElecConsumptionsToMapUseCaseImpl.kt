package com.zalvonex.edfetmoi.domain.usecase.calendar.elec

/**
 * The implementation that the Koin migration module binds to
 * [TransformDailyElecConsumptionsToMapUseCase].
 */
class TransformDailyElecConsumptionsToMapUseCaseImpl : TransformDailyElecConsumptionsToMapUseCase()

package com.zalvonex.edfetmoi.domain.usecase.calendar.gas

import com.zalvonex.edfetmoi.legacydatastores.dailygasconsumptiondatastore.DailyGasConsumptionDatastore

/**
 * The implementation that the Koin migration module binds to
 * [GetDailyGasConsumptionsDBForCalendarUseCase].
 */
class GetDailyGasConsumptionsDBForCalendarUseCaseImpl(
    dailyGasConsumptionDatastore: DailyGasConsumptionDatastore
) : GetDailyGasConsumptionsDBForCalendarUseCase(dailyGasConsumptionDatastore)

package com.zalvonex.edfetmoi.domain.usecase.calendar.elec

import com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumptiondatastore.DailyElecConsumptionDatastore

/**
 * The implementation that the Koin migration module binds to
 * [GetSmartDailyElecConsumptionsDBCalendarUseCase].
 */
class GetSmartDailyElecConsumptionsDBCalendarUseCaseImpl(
    dailyElecConsumptionDatastore: DailyElecConsumptionDatastore
) : GetSmartDailyElecConsumptionsDBCalendarUseCase(dailyElecConsumptionDatastore)

package com.zalvonex.edfetmoi.domain.usecase.calendar.elec

import com.zalvonex.edfdata.database.ConsumptionStatus
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.GetDailyElectricityConsumptionStatusUseCase
import com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumption.models.SqliteDailyElecConsumption

/**
 * The implementation that the Koin migration module binds to
 * [TransformDailyElecConsumptionsToMapUseCase]: a day's status comes from the day-status use case (its
 * status carried over by name).
 */
class TransformDailyElecConsumptionsToMapUseCaseImpl(
    private val getDailyElectricityConsumptionStatusUseCase: GetDailyElectricityConsumptionStatusUseCase
) : TransformDailyElecConsumptionsToMapUseCase() {

    override fun statusOf(consumption: SqliteDailyElecConsumption): ConsumptionStatus =
        getDailyElectricityConsumptionStatusUseCase.execute(consumption.trend)
            .let { status -> ConsumptionStatus.entries.firstOrNull { it.name == status.name } ?: ConsumptionStatus.NOT_CALCULATED }
}

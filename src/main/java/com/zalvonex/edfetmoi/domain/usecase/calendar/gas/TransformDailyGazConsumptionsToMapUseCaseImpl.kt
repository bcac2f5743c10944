package com.zalvonex.edfetmoi.domain.usecase.calendar.gas

import com.zalvonex.edfdata.database.ConsumptionStatus
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.GetDailyGasConsumptionStatusUseCase
import com.zalvonex.edfetmoi.legacydatastores.dailygasconsumption.models.SqliteDailyGasConsumption

/**
 * The implementation that the Koin migration module binds to
 * [TransformDailyGazConsumptionsToMapUseCase]: a day's status comes from the day-status use case (its
 * status carried over by name).
 */
class TransformDailyGazConsumptionsToMapUseCaseImpl(
    private val getDailyGasConsumptionStatusUseCase: GetDailyGasConsumptionStatusUseCase
) : TransformDailyGazConsumptionsToMapUseCase() {

    override fun statusOf(consumption: SqliteDailyGasConsumption): ConsumptionStatus =
        getDailyGasConsumptionStatusUseCase.execute(consumption.trend, consumption.isEstimated)
            .let { status -> ConsumptionStatus.entries.firstOrNull { it.name == status.name } ?: ConsumptionStatus.NOT_CALCULATED }
}

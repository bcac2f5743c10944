/*
 * Maps stored daily gas rows to news feed entries, one per row and in the same order, so an empty
 * list gives an empty list. For each row the cost use case adds energy cost and standing charge,
 * and that total fills both the entry's amount and, through the display use case, its shown text.
 * The status use case turns trend and estimated flag into one status, from which colour and icon
 * are both chosen.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas

import com.zalvonex.edfetmoi.domain.data.newsfeed.DailyGasConsumptionEntity
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.GetNewsFeedDisplayDailyConsumptionAmountUseCase
import com.zalvonex.edfetmoi.legacydatastores.dailygasconsumption.models.SqliteDailyGasConsumption
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The stored days of gas as news feed entries: the day's total cost (energy plus standing charge),
 * that cost as shown, and the day's status colour and picture.
 */
interface TransformDailyGasConsumptionR0ToDailyGasConsumptionEntityUseCase {
    fun transform(dailyGasConsumptions: List<SqliteDailyGasConsumption>): List<DailyGasConsumptionEntity>
}

class TransformDailyGasConsumptionR0ToDailyGasConsumptionEntityUseCaseImpl :
    TransformDailyGasConsumptionR0ToDailyGasConsumptionEntityUseCase, KoinComponent {

    /**
     * Injected lazily, so each use case is looked up in Koin on first use inside transform rather
     * than at construction.
     */
    private val getNewsFeedDisplayDailyConsumptionAmountUseCase: GetNewsFeedDisplayDailyConsumptionAmountUseCase by inject()
    private val getDailyGasConsumptionStatusUseCase: GetDailyGasConsumptionStatusUseCase by inject()
    private val calculateTotalCostUseCase: CalculateTotalCostUseCase by inject()

    override fun transform(dailyGasConsumptions: List<SqliteDailyGasConsumption>): List<DailyGasConsumptionEntity> =
        dailyGasConsumptions.map { consumption ->
            val totalCost = calculateTotalCostUseCase.execute(consumption.energyCost, consumption.standingCharge)
            // Kept in one value so that an entry's colour and icon always come from the same
            // status.
            val status = getDailyGasConsumptionStatusUseCase.execute(consumption.trend, consumption.isEstimated)
            DailyGasConsumptionEntity(
                identifier = consumption.identifier,
                conso = totalCost,
                dailyDataTrend = getNewsFeedDisplayDailyConsumptionAmountUseCase.execute(totalCost),
                consumptionStatusBackgroundColor = getDailyGasConsumptionStatusUseCase.getBackgroundColor(status),
                consumptionStatusIconId = getDailyGasConsumptionStatusUseCase.getIconId(status),
                isEstimated = consumption.isEstimated,
                endDate = consumption.endDate,
            )
        }
}

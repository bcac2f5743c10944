/*
 * Turns stored electricity days into news feed entries one for one, in input order. Each day's
 * trend key becomes a status, which picks the colour and the picture. Its total cost fills both
 * the raw and the formatted amount, and its end date decides the load curve button. The
 * details-button flag is read once per call and shared by every entry.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec

import com.zalvonex.edfetmoi.domain.data.newsfeed.DailyElecConsumptionEntity
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.IsDailyLoadCurveEnabledButtonUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.IsVanneAffichageCDCActiveUseCase
import com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumption.models.SqliteDailyElecConsumption
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The stored days of electricity as news feed entries: the day's total cost and that cost as
 * shown, the day's status colour and picture, the details button when the load curve display is
 * enabled, and the load curve button for a day whose curve is published.
 */
interface TransformDailyElecConsumptionR0ToDailyElecConsumptionEntityUseCase {
    fun transform(dailyElecConsumptions: List<SqliteDailyElecConsumption>): List<DailyElecConsumptionEntity>
}

class TransformDailyElecConsumptionR0ToDailyElecConsumptionEntityUseCaseImpl :
    TransformDailyElecConsumptionR0ToDailyElecConsumptionEntityUseCase, KoinComponent {

    /**
     * The four helpers are resolved by Koin on first access, not when the transformer is created.
     */
    private val isVanneAffichageCDCActiveUseCase: IsVanneAffichageCDCActiveUseCase by inject()
    private val isDailyLoadCurveEnabledButtonUseCase: IsDailyLoadCurveEnabledButtonUseCase by inject()
    private val getNewsFeedDisplayDailyConsumptionAmountUseCase: GetNewsFeedDisplayDailyConsumptionAmountUseCase by inject()
    private val getDailyElectricityConsumptionStatusUseCase: GetDailyElectricityConsumptionStatusUseCase by inject()

    override fun transform(dailyElecConsumptions: List<SqliteDailyElecConsumption>): List<DailyElecConsumptionEntity> {
        // An empty input returns at once, without reading the details-button flag.
        if (dailyElecConsumptions.isEmpty()) return emptyList()
        // Read once before mapping rather than once per day.
        val shouldShowDetailsButton = isVanneAffichageCDCActiveUseCase.execute()
        return dailyElecConsumptions.map { consumption ->
            val status = getDailyElectricityConsumptionStatusUseCase.execute(consumption.trend)
            // The status is computed once per day and reused for both the colour and the icon. A
            // day without a total cost keeps conso null, and the formatter gives it empty text.
            DailyElecConsumptionEntity(
                identifier = consumption.identifier,
                conso = consumption.totalCost,
                dailyElecConsumptionEvolutionBackgroundColor = getDailyElectricityConsumptionStatusUseCase.getBackgroundColor(status),
                dailyElecConsumptionEvolutionIconId = getDailyElectricityConsumptionStatusUseCase.getIconId(status),
                dailyDataTendance = getNewsFeedDisplayDailyConsumptionAmountUseCase.execute(consumption.totalCost),
                shouldShowDetailsButton = shouldShowDetailsButton,
                isLoadCurveButtonEnabled = isDailyLoadCurveEnabledButtonUseCase.execute(consumption.endDate),
                endDate = consumption.endDate,
            )
        }
    }
}

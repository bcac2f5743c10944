/*
 * Converts stored self-consumed electricity days into news feed entries, keeping input order. Each
 * day becomes a LocalDate, and the raw value is paired with its formatted text.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec

import com.zalvonex.edfetmoi.common.utils.extension.toLocalDate
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.GetDailyAutoConsumptionFormattedValueUseCase
import com.zalvonex.edfetmoi.domain.data.newsfeed.DailyElectricityAutoConsumptionEntity
import com.zalvonex.edfetmoi.legacydatastores.electrictyautoconsumptions.models.SqliteElectricityAutoConsumptions
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The stored days of self-consumed electricity as news feed entries, with the value as shown. A
 * stored day without a date is left out.
 */
interface TransformDailyElectricityAutoConsumptionsROToEntityUseCase {
    fun transform(dailyAutoConsumptions: List<SqliteElectricityAutoConsumptions>): List<DailyElectricityAutoConsumptionEntity>
}

class TransformDailyElectricityAutoConsumptionsROToEntityUseCaseImpl :
    TransformDailyElectricityAutoConsumptionsROToEntityUseCase, KoinComponent {

    /**
     * Resolved by Koin on first access, not when the transformer is created.
     */
    private val getDailyAutoConsumptionFormattedValueUseCase: GetDailyAutoConsumptionFormattedValueUseCase by inject()

    /**
     * mapNotNull keeps one entry per dated row. A row with a null day makes the let return null,
     * and that row is dropped, so the result can be shorter than the input. For example, three
     * rows with the second undated give two entries, for the first and third rows.
     */
    override fun transform(dailyAutoConsumptions: List<SqliteElectricityAutoConsumptions>): List<DailyElectricityAutoConsumptionEntity> =
        dailyAutoConsumptions.mapNotNull { autoConsumption ->
            autoConsumption.day?.let { day ->
                DailyElectricityAutoConsumptionEntity(
                    identifier = autoConsumption.identifier,
                    day = day.toLocalDate(),
                    autoConsumptionValue = autoConsumption.value_,
                    formattedAutoConsumptionValue = getDailyAutoConsumptionFormattedValueUseCase.execute(autoConsumption.value_),
                )
            }
        }
}

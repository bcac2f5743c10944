/*
 * Builds one SqliteSmartMonthlyElecConsumptions row from a raw monthly reading. It takes a primary
 * key from the contract id and begin date, and an estimation date from today's day of month. It
 * also rounds the costs and energy and builds the per-tariff energy and cost lists. Forecast cost
 * and energy are attached only when the period begins or ends in the current month and year.
 * Because the result depends on today's date, the same input can map differently on different
 * days.
 */
package com.zalvonex.edfdata.repository.consumption.mapper

import com.zalvonex.edfdata.repository.consumption.remote.model.RawDetailsMonthlyConsumptions
import com.zalvonex.edfdata.repository.consumption.remote.model.RawElectricityForecastConsumptions
import com.zalvonex.edfetmoi.common.utils.extension.toLocalDate
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetConsumptionIdentifierUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.monthly.GetMonthlyElecEstimationDateUseCase
import com.zalvonex.edfetmoi.legacydatastores.common.models.CostByTariff
import com.zalvonex.edfetmoi.legacydatastores.common.models.ElecConsumption
import com.zalvonex.edfetmoi.legacydatastores.common.models.EnergiesByTariff
import com.zalvonex.edfetmoi.legacydatastores.smartmonthlyelecconsumptions.models.SqliteSmartMonthlyElecConsumptions
import java.util.Date
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import org.joda.time.LocalDate

class TransformRawToSmartMonthlyElecConsumptionsUseCase(
    private val getUniquePrimaryKeyIdUseCase: GetUniquePrimaryKeyIdUseCase,
    private val getMonthlyElecEstimationDateUseCase: GetMonthlyElecEstimationDateUseCase,
    private val getConsumptionROIdentifierUseCase: GetConsumptionIdentifierUseCase
) {
    fun execute(
        beginDate: Date,
        rawConsumption: RawDetailsMonthlyConsumptions,
        rawElectricityForecastConsumptions: RawElectricityForecastConsumptions?,
        endDate: Date,
        accordContractId: String
    ): SqliteSmartMonthlyElecConsumptions {
        // Each LocalDate() call reads the current date in the default time zone.
        val currentDay = LocalDate().dayOfMonth
        val currentMonth = LocalDate().monthOfYear
        val currentYear = LocalDate().year
        val id = getUniquePrimaryKeyIdUseCase.execute(accordContractId = accordContractId, beginDate = beginDate)
        // Before the 20th of the current month the estimation date is the 10th, otherwise the 20th
        val estimationDate = when {
            // The day is set on the end date, keeping its month and year, not today's; e.g. on day
            // 5 with an end in some month, the estimation date is the 10th of that month.
            currentDay < 20 -> endDate.toLocalDate().withDayOfMonth(10).toDate()
            else -> endDate.toLocalDate().withDayOfMonth(20).toDate()
        }
        // roundToLong rounds halves up, e.g. 12.5 becomes 13, and throws on NaN.
        val standingCharge = rawConsumption.cost.standingCharge.roundToLong()
        val total = rawConsumption.cost.total.roundToLong()

        // The identifier is derived from the total metered energy and the begin date as given in
        // the raw period.
        val elecConsumption = ElecConsumption(
            identifier = getConsumptionROIdentifierUseCase.execute(
                rawConsumption.energyMeter.total,
                rawConsumption.period.beginDate
            ),
            energy = rawConsumption.energyMeter.total.roundToInt(),
            energiesByTariffHeading = buildList {
                // A null tariff map adds no entries, leaving an empty list.
                rawConsumption.energyMeter.byTariffHeading?.entries?.forEach {
                    // The key fills both of the first two arguments; the value must be a Number or
                    // the cast throws, and 3.6 rounds to 4.
                    add(EnergiesByTariff(it.key, it.key, (it.value as Number).toDouble().roundToLong()))
                }
            },
            costByTariffHeading = buildList {
                rawConsumption.cost.byTariffHeading?.entries?.forEach {
                    // Same mapping rules as the energy list: key used twice, Number cast, rounded
                    // to a long.
                    add(CostByTariff(it.key, it.key, (it.value as Number).toDouble().roundToLong()))
                }
            },
        )


        // The forecast cost applies only if the period begins or ends in today's month and year;
        // e.g. a period from the 15th of last month to the 14th of this month qualifies.
        val estimatedCost =
            rawElectricityForecastConsumptions?.takeIf {
                (endDate.toLocalDate().monthOfYear == currentMonth && endDate.toLocalDate().year == currentYear) ||
                        (beginDate.toLocalDate().monthOfYear == currentMonth && beginDate.toLocalDate().year == currentYear)
            }?.cost?.toLong()

        // The same current-month condition gates the forecast energy, so cost and energy are
        // either both taken or both null.
        val estimatedEnergy =
            rawElectricityForecastConsumptions?.takeIf {
                (endDate.toLocalDate().monthOfYear == currentMonth && endDate.toLocalDate().year == currentYear) ||
                        (beginDate.toLocalDate().monthOfYear == currentMonth && beginDate.toLocalDate().year == currentYear)
            }?.energy?.toLong()

        // endDay holds the period end, while endDate holds the estimation date computed above.
        return SqliteSmartMonthlyElecConsumptions(
            identifier = id,
            beginDay = beginDate,
            endDay = endDate,
            endDate = estimationDate,
            standingCharge = standingCharge,
            totalCost = total,
            elecConsumption = elecConsumption,
            estimatedTotalCost = estimatedCost,
            estimatedEnergy = estimatedEnergy,
            accordContractId = accordContractId
        )
    }
}

package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.heating

import android.content.res.Resources
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.domain.data.heating.MonthlyConsumptionEntity
import com.zalvonex.edfetmoi.legacydatastores.monthlygasconsumptions.models.SqliteMonthlyGasConsumptions
import java.text.SimpleDateFormat
import kotlin.math.roundToLong

/**
 * The monthly gas items of the news feed from the stored months: the month's name, a text with
 * the energy (kWh) and the cost (standing charge included, in whole euros) of the month, and the gas card's
 * background. Months without a date are left out. The DI factory sets the resources.
 */
open class TransformMonthlyGasConsumptionRoToEntityUseCase {

    lateinit var resources: Resources

    fun transform(monthlyGasConsumptions: List<SqliteMonthlyGasConsumptions>): List<MonthlyConsumptionEntity> {
        val monthFormat = SimpleDateFormat(MONTH_PATTERN, GlobalConstants.LOCALE)
        return monthlyGasConsumptions.mapNotNull { consumption ->
            val month = consumption.month ?: return@mapNotNull null
            val energy = consumption.gasConsumption?.energy
            val cost = consumption.totalCost ?: consumption.gasConsumption?.cost
            // The month's name, capitalised as the row's title and not inside its sentence
            val monthText = monthFormat.format(month)
            val monthName = monthText.replaceFirstChar { it.titlecase(GlobalConstants.LOCALE) }
            MonthlyConsumptionEntity(
                date = consumption.endDay ?: month,
                month = monthName,
                description = resources.getString(
                    R.string.newsfeed_monthly_gas_consumption_description,
                    monthText,
                    energy?.roundToLong()?.toString() ?: NO_VALUE,
                    // In whole euros, as the electricity months are stored (SqliteSmartMonthlyElecConsumptions.totalCost)
                    cost?.roundToLong()?.toString() ?: NO_VALUE,
                ),
                background = R.drawable.img_gaz,
                value = energy,
            )
        }
    }

    companion object {
        private const val MONTH_PATTERN = "MMMM yyyy"
        private const val NO_VALUE = "-"
    }
}

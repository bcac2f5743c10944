package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.monthly

import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.domain.data.heating.MonthlyConsumptionEntity
import com.zalvonex.edfetmoi.legacydatastores.smartmonthlyelecconsumptions.models.SqliteSmartMonthlyElecConsumptions
import java.text.SimpleDateFormat

/**
 * The monthly electricity items of the news feed from the smart meter's stored months: the
 * month's name, a text with the energy (kWh) and the cost of the month, as the bi-energy months
 * write them. Months without a first day are left out.
 */
open class TransformSmartMonthlyElecConsumptionsUseCase {

    fun transform(months: List<SqliteSmartMonthlyElecConsumptions>): List<MonthlyConsumptionEntity> {
        val monthFormat = SimpleDateFormat(MONTH_PATTERN, GlobalConstants.LOCALE)
        return months.mapNotNull { consumption ->
            val month = consumption.beginDay ?: return@mapNotNull null
            // The month's name, capitalised as the row's title and not inside its sentence
            val monthText = monthFormat.format(month)
            val monthName = monthText.replaceFirstChar { it.titlecase(GlobalConstants.LOCALE) }
            val energy = consumption.elecConsumption?.energy
            MonthlyConsumptionEntity(
                date = consumption.endDay ?: month,
                month = monthName,
                description = ToothpickUtils.getResources().getString(
                    R.string.newsfeed_monthly_elec_consumption_description,
                    monthText,
                    energy?.toString() ?: NO_VALUE,
                    consumption.totalCost?.toString() ?: NO_VALUE,
                ),
                background = R.drawable.evol_conso_elec,
                value = energy?.toDouble(),
            )
        }
    }

    companion object {
        private const val MONTH_PATTERN = "MMMM yyyy"
        private const val NO_VALUE = "-"
    }
}

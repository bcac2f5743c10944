/*
 * Carries one daily electricity consumption item: a nullable amount, a colour int and drawable
 * resource for its evolution, a trend text, button flags and an end date.
 */
package com.zalvonex.edfetmoi.domain.data.newsfeed

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import java.util.Date

data class DailyElecConsumptionEntity(
        val identifier : String,
        val conso: Double?,
        @ColorInt val dailyElecConsumptionEvolutionBackgroundColor: Int,
        @DrawableRes val dailyElecConsumptionEvolutionIconId: Int,
        val dailyDataTendance: String,
        val shouldShowDetailsButton: Boolean,
        val isLoadCurveButtonEnabled: Boolean,
        val endDate: Date?
)

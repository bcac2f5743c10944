/*
 * Carries one daily gas consumption item: a nullable amount, trend text, status colour and icon
 * resources, an estimated flag and an end date.
 */
package com.zalvonex.edfetmoi.domain.data.newsfeed

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import java.util.Date

data class DailyGasConsumptionEntity(
        val identifier: String,
        val conso: Double?,
        val dailyDataTrend: String,
        @ColorInt val consumptionStatusBackgroundColor: Int,
        @DrawableRes val consumptionStatusIconId: Int,
        val isEstimated: Boolean,
        val endDate: Date?
)

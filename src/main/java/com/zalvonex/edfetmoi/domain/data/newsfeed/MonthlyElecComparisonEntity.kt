/*
 * Holds a monthly electricity comparison: a percentage, title and description string resources, a
 * date, and whether to show the percentage.
 */
package com.zalvonex.edfetmoi.domain.data.newsfeed

import androidx.annotation.StringRes
import java.util.Date

data class MonthlyElecComparisonEntity(
        val identifier: String,
        val percentage: Long,
        @StringRes val monthlyElecComparisonTitle: Int,
        @StringRes val monthlyElecComparisonDescription: Int,
        val date: Date?,
        val showPct: Boolean
)

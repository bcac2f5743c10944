package com.zalvonex.edfetmoi.domain.data.heating

import androidx.annotation.DrawableRes
import java.util.Date

/**
 * One month of heating consumption of a single energy in the news feed: the month's name, its text
 * (HTML), the card's background and the consumed amount.
 */
data class MonthlyConsumptionEntity(
    val date: Date?,
    val month: String,
    val description: String,
    @DrawableRes val background: Int,
    val value: Double?,
)

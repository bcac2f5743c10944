/*
 * Holds a formatted cost text and an optional drawable resource id for the trend icon.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve

import androidx.annotation.DrawableRes

data class ElectricityConsumption(
    val cost: String,
    @DrawableRes val trendRedId: Int?
)

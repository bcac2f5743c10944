/*
 * Holds one day's weather: temperature text, an optional icon, formatted and raw dates, and an
 * optional indoor temperature.
 */
package com.zalvonex.edfetmoi.domain.data.newsfeed

import androidx.annotation.DrawableRes
import java.util.Date

data class DailyWeatherEntity(
        val identifier: String,
        val temperature: String,
        @DrawableRes val imageResId: Int?,
        val formattedDate: String,
        val date: Date?,
        val indoorTemperature: String?
)

/*
 * Holds one day's weather: temperature as text, plus optional description and icon ids.
 */
package com.zalvonex.edfetmoi.presentation.feature.loadcurve

data class DailyWeatherData(
    val temperature: String,
    val weatherDescriptionId: Int?,
    val iconId: Int?
)

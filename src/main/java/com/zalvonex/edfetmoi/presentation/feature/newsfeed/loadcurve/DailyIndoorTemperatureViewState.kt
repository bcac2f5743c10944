/*
 * Two states for the daily indoor temperature: a text value that may be null, or an error.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve

sealed class DailyIndoorTemperatureViewState {
    data class HasData(
        val temperature: String?
    ) : DailyIndoorTemperatureViewState()

    object Error : DailyIndoorTemperatureViewState()
}

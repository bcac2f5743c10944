package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve

import com.zalvonex.edfetmoi.presentation.feature.loadcurve.DailyWeatherData

/**
 * Weather of the load curve's day in the footer. NoData and Error are separate, so a day without
 * weather stays distinct from a failure.
 */
sealed class LoadCurveWeatherViewState {

    data class HasData(
        val weather: DailyWeatherData
    ) : LoadCurveWeatherViewState()

    object NoData : LoadCurveWeatherViewState()

    object Error : LoadCurveWeatherViewState()
}

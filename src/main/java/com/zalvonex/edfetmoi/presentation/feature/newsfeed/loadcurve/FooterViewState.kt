/*
 * Groups the consumption, weather and indoor temperature states into one FooterDataViewState, so
 * the footer gets all three together inside a single ViewState.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve

sealed class FooterViewState {

    data class ViewState(
        val data: FooterDataViewState
    ) : FooterViewState()

    data class FooterDataViewState(
        val electricityConsumptionViewState: ElectricityConsumptionViewState,
        val loadCurveWeatherViewState: LoadCurveWeatherViewState,
        val dailyIndoorTemperatureViewState: DailyIndoorTemperatureViewState
    )
}

/*
 * Models the load-curve screen's states as a closed set, so a `when` over them can be exhaustive;
 * only the two data states carry weather and consumption.
 */
package com.zalvonex.edfetmoi.presentation.feature.loadcurve

sealed class LoadCurveViewState {
    data class LoadCurveContent(
        val dailyWeatherData: DailyWeatherData,
        val dailyElecConsumptionData: DailyElecConsumptionData,
        val dailyLoadCurveDataList: List<LoadCurveConsumption>
    ): LoadCurveViewState()

    /**
     * Carries the same weather and consumption data as LoadCurveContent but no point list.
     */
    data class NoLoadCurveData(
        val dailyWeatherData: DailyWeatherData,
        val dailyElecConsumptionData: DailyElecConsumptionData
    ): LoadCurveViewState()

    /**
     * Loading, Error and SessionExpired are singletons that hold no data.
     */
    object Loading: LoadCurveViewState()
    object Error: LoadCurveViewState()
    object SessionExpired: LoadCurveViewState()
}

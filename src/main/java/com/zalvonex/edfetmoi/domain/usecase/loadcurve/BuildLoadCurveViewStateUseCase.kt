/*
 * Normalises a load curve view state so that content without curve data becomes a no-data state
 * carrying the same weather and consumption data.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfetmoi.presentation.feature.loadcurve.LoadCurveViewState

class BuildLoadCurveViewStateUseCase {
    fun build(viewState: LoadCurveViewState): LoadCurveViewState {
        return if (viewState is LoadCurveViewState.LoadCurveContent) {
            // A null list and an empty list both count as no data.
            if (viewState.dailyLoadCurveDataList.isNullOrEmpty()) {
                LoadCurveViewState.NoLoadCurveData(viewState.dailyWeatherData, viewState.dailyElecConsumptionData)
            } else {
                viewState
            }
        } else if (viewState is LoadCurveViewState.NoLoadCurveData) {
            // An existing no-data state is rebuilt as a new instance with the same fields. Every
            // other state passes through unchanged.
            LoadCurveViewState.NoLoadCurveData(viewState.dailyWeatherData, viewState.dailyElecConsumptionData)
        } else {
            viewState
        }
    }
}

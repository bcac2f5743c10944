/*
 * Three states for the consumption block: data that wraps an ElectricityConsumption, no data, or
 * an error, so a `when` can cover every case.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve

/**
 * LoadCurve consumption view state
 */
sealed class ElectricityConsumptionViewState {

    data class HasData(
        val consumption: ElectricityConsumption
    ) : ElectricityConsumptionViewState()

    object NoData : ElectricityConsumptionViewState()

    object Error : ElectricityConsumptionViewState()
}

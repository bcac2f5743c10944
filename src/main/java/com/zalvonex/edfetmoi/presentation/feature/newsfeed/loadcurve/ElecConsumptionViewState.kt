/*
 * Models three outcomes for a consumption view: an error, no data, or data carrying one
 * ElecConsumption.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve

sealed class ElecConsumptionViewState {
    object Error : ElecConsumptionViewState()
    object NoData : ElecConsumptionViewState()
    data class HasData(val consumption: ElecConsumption) : ElecConsumptionViewState()
}

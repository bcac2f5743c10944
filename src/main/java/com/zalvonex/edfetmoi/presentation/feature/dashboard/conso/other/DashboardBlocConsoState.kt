/*
 * Sealed set of outcomes for the consumption block: an expired session, the received historical
 * data, or a failure flagged by whether connectivity was missing.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.conso.other

import com.zalvonex.edfetmoi.domain.data.dashboard.consumption.HistoricalConsumptionData

sealed class DashboardBlocConsoState {
    object SessionExpiredError : DashboardBlocConsoState()

    data class ReceivedHistoricalConsumptionData(val historicalConsumptions: List<HistoricalConsumptionData>) : DashboardBlocConsoState()

    data class FailedReceivingHistoricalConsumptionError(val connectionUnavailable: Boolean) : DashboardBlocConsoState()
}

package com.zalvonex.edfetmoi.data.network.edf.callbacks

import com.zalvonex.edfdata.database.GlobalConsumptions

/**
 * The answer to a monthly electricity consumption request: the consumptions, a failure (network or
 * other), or an expired session.
 */
sealed class MonthlyElecConsumptionState {

    data class ReceivedMonthlyElecConsumption(
        @JvmField val consumption: List<GlobalConsumptions>,
    ) : MonthlyElecConsumptionState()

    data class FailedReceivingHistoricalConsumption(
        val isNetworkError: Boolean,
    ) : MonthlyElecConsumptionState()

    object SessionExpired : MonthlyElecConsumptionState()
}

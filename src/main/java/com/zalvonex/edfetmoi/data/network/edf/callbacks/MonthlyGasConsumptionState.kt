package com.zalvonex.edfetmoi.data.network.edf.callbacks

import com.zalvonex.edfdata.database.GlobalConsumptions

/**
 * The answer to a monthly gas consumption request: the consumptions, a failure (network or other),
 * or an expired session.
 */
sealed class MonthlyGasConsumptionState {

    data class ReceivedMonthlyGasConsumption(
        @JvmField val consumption: List<GlobalConsumptions>,
    ) : MonthlyGasConsumptionState()

    /**
     * [connectionUnavailable] is the network flag under the name the gas observers read.
     */
    data class FailedReceivingHistoricalConsumption(
        val isNetworkError: Boolean,
    ) : MonthlyGasConsumptionState() {
        @JvmField
        val connectionUnavailable: Boolean = isNetworkError
    }

    object SessionExpired : MonthlyGasConsumptionState()
}

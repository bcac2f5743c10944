package com.zalvonex.edfetmoi.data.network.edf.callbacks

import com.zalvonex.edfetmoi.data.model.edelia.GasIndexEdelia

/**
 * The answer to a gas indexes request: the indexes, a failure, or an expired session.
 */
sealed class GetGasIndexesState {

    data class Succeeded(val indexes: List<GasIndexEdelia>) : GetGasIndexesState()

    /**
     * [isGasMeterWarning] is true when the connection was unavailable, the case the screens warn
     * about under the gas meter.
     */
    data class Failed(val isGasMeterWarning: Boolean) : GetGasIndexesState()

    object SessionExpired : GetGasIndexesState()
}

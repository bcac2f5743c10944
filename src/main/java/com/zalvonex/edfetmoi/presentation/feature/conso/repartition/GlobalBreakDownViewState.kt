/*
 * Closed set of states for loading the breakdown, so a when over it can be exhaustive. Loading and
 * SessionExpired are singletons, and Error records whether the connection was available.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.repartition

import com.zalvonex.edfdata.repository.usagebreakdown.model.GlobalBreakDownEntity

sealed class GlobalBreakDownViewState {
    object Loading : GlobalBreakDownViewState()
    data class Error(val connectionAvailable: Boolean) : GlobalBreakDownViewState()
    /**
     * Data is not a data class, so two instances holding the same entity compare by identity.
     */
    class Data(val entity: GlobalBreakDownEntity) : GlobalBreakDownViewState()
    object SessionExpired : GlobalBreakDownViewState()
}

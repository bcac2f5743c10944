/*
 * Models three outcomes of loading removed-consumption history: grouped items, a failure, or
 * nothing to show.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.opm

import com.zalvonex.edfdata.repository.removedconsumptions.model.RemovedConsumptionEntity

sealed class HistoryConsumptionsViewState {
    /**
     * Items are grouped by String key, with each key mapping to a list.
     */
    data class HistoryConsumptionsSuccess(val historyItems: Map<String, List<RemovedConsumptionEntity>>) : HistoryConsumptionsViewState()
    object HistoryConsumptionsError : HistoryConsumptionsViewState()
    object HistoryConsumptionsEmpty : HistoryConsumptionsViewState()


}

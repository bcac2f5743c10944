package com.zalvonex.edfetmoi.presentation.feature.tariffoption.opm

/**
 * Sealed, so a when over this state covers all three cases exhaustively.
 */
sealed class HistoryConsumptionsViewState {
    data class HistoryConsumptionsSuccess(val historyItemsList: Map<String, OpmDisplayResultHitsHistoryModel>) : HistoryConsumptionsViewState()
    object HistoryConsumptionsError : HistoryConsumptionsViewState()
    object HistoryConsumptionsEmpty : HistoryConsumptionsViewState()


}

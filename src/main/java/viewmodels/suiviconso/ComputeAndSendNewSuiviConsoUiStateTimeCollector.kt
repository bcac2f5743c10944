package viewmodels.suiviconso

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import viewmodels.suiviconso.uistate.GraphFocusedEdge
import viewmodels.suiviconso.uistate.SuiviConsoGraphTimeUnit
import viewmodels.suiviconso.uistate.SuiviConsoUiState

/**
 * Collector that updates the MutableStateFlow with the new UI state
 * (with bottom sheet hidden and focused edge reset to RIGHT)
 * and sends the tracking event if tracking was requested.
 */
internal class ComputeAndSendNewSuiviConsoUiStateTimeCollector(
    private val viewModel: SuiviConsoViewModel,
    private val shouldTrack: Boolean,
    private val timeUnit: SuiviConsoGraphTimeUnit
) : FlowCollector<SuiviConsoUiState> {

    override suspend fun emit(value: SuiviConsoUiState) {
        val newUiState = value
        // Every emission hides the bottom sheet and resets the focused edge to RIGHT. This
        // overrides whatever the emitted state carried.
        viewModel.mutableUiState.update { _ ->
            newUiState.withBottomSheetHidden()
                .copy(focusedEdge = GraphFocusedEdge.RIGHT)
        }
        // Tracking uses the time unit given at construction rather than the emitted state's. It is
        // skipped when shouldTrack is false.
        if (shouldTrack) {
            val params = viewModel.trackingValues.buildTrackingValues(
                dataUnitSelected = newUiState.suiviConsoGraphDataUnitSelected,
                timeUnit = timeUnit
            )
            viewModel.trackingUtils.sendClickEvent(
                params
            )
        }
    }
}

package viewmodels.suiviconso

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import viewmodels.suiviconso.uistate.SuiviConsoGraphDataUnit
import viewmodels.suiviconso.uistate.SuiviConsoUiState

/**
 * Collector that updates the MutableStateFlow with the new UI state (atomic update)
 * and sends the tracking event for the selected data unit.
 */
internal class ComputeAndSendNewSuiviConsoUiStateDataCollector(
    private val viewModel: SuiviConsoViewModel,
    private val newSelectedDataUnit: SuiviConsoGraphDataUnit
) : FlowCollector<SuiviConsoUiState> {

    override suspend fun emit(value: SuiviConsoUiState) {
        val newUiState = value
        // The lambda ignores the current value, so the emitted state replaces it outright. The
        // state is stored before the click event is sent.
        viewModel.mutableUiState.update { _ -> newUiState }

        // The time unit comes from the emitted state, while the data unit is the one passed to
        // this collector.
        val timeUnit = newUiState.suiviConsoGraphTimeUnitSelected
        val params = viewModel.trackingValues.buildTrackingValues(
            dataUnitSelected = newSelectedDataUnit,
            timeUnit = timeUnit
        )
        viewModel.trackingUtils.sendClickEvent(params)
    }
}

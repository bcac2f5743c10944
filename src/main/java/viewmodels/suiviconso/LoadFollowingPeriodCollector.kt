package viewmodels.suiviconso

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import viewmodels.suiviconso.uistate.SuiviConsoUiState

/**
 * Collector that updates the MutableStateFlow with the new UI state (atomic update).
 */
internal class LoadFollowingPeriodCollector(
    private val viewModel: SuiviConsoViewModel
) : FlowCollector<SuiviConsoUiState> {

    override suspend fun emit(value: SuiviConsoUiState) {
        val newUiState = value
        // Replaces the state outright and ignores the current value, so concurrent changes are
        // lost.
        viewModel.mutableUiState.update { _ ->
            newUiState
        }
    }
}

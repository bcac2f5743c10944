package viewmodels.suiviconso

import kotlinx.coroutines.flow.FlowCollector
import viewmodels.suiviconso.uistate.GraphFocusedEdge
import viewmodels.suiviconso.uistate.SuiviConsoBarData
import viewmodels.suiviconso.uistate.SuiviConsoUiState

/**
 * Flow block run after a period change. When data is loaded and the graph has
 * bars, the bar at the requested edge is selected; otherwise only the focused
 * edge of the graph is set.
 */
internal class PeriodChangeUiStateBlock(
    private val dataLoaded: Boolean,
    private val uiState: SuiviConsoUiState,
    private val viewModel: SuiviConsoViewModel,
    private val edgeLeft: Boolean,
) : suspend (FlowCollector<SuiviConsoUiState>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<SuiviConsoUiState>) {
        // The edge fallback runs when data is not loaded or when there are no bars, so bars is
        // non-empty below.
        if (!dataLoaded || uiState.graphData.bars.isEmpty()) {
            // No bar to select: focus the graph on the requested edge instead.
            val stateWithFocusedEdge = uiState.copy(
                graphFocusedEdge = if (edgeLeft) GraphFocusedEdge.LEFT else GraphFocusedEdge.RIGHT,
            )
            // Only this path applies the focused edge; the preselection path emits without it.
            collector.emit(
                viewModel.applyGraphFocusedEdge(viewModel.withForegroundNavigationFlags(stateWithFocusedEdge)),
            )
            return
        }

        val bars = uiState.graphData.bars
        val selectedBar: SuiviConsoBarData = if (edgeLeft) bars.first() else bars.last()
        val stateWithEdgePreselection = uiState.copy(selectedDayDetails = selectedBar)
        // The daily details are marked with the preselected bar before that state is emitted.
        viewModel.markDailyDetails(stateWithEdgePreselection, selectedBar)
        collector.emit(viewModel.withForegroundNavigationFlags(stateWithEdgePreselection))
    }
}

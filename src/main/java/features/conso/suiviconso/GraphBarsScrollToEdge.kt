package features.conso.suiviconso

import androidx.compose.foundation.lazy.LazyListState
import viewmodels.suiviconso.uistate.GraphFocusedEdge
import viewmodels.suiviconso.uistate.Period
import viewmodels.suiviconso.uistate.SuiviConsoGraphData

suspend fun GraphBarsScrollToEdge(
    graphData: SuiviConsoGraphData,
    period: Period?,
    focusedEdge: GraphFocusedEdge,
    listState: LazyListState
) {
    when {
        // Does nothing when there are no bars or no period, so scrollToItem never gets an index on
        // an empty list.
        graphData.suiviConsoBarData.isNotEmpty() && period != null -> {
            // Scroll to the bar at the focused edge of the graph
            when (focusedEdge) {
                // RIGHT maps to the last index and LEFT to index 0.
                GraphFocusedEdge.RIGHT -> listState.scrollToItem(graphData.suiviConsoBarData.size - 1)
                GraphFocusedEdge.LEFT -> listState.scrollToItem(0)
            }
        }
    }
}

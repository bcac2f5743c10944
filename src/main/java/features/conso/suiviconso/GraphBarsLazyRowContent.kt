/*
 * Fills a lazy list scope with one item per bar in graphData. It implements the (LazyListScope) ->
 * Unit content lambda as a class, so all graph settings travel together. Each item builds a
 * GraphBarItemContent from the same fields and invokes it with the item's own scope and index.
 */
package features.conso.suiviconso

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import viewmodels.suiviconso.uistate.SuiviConsoBarData
import viewmodels.suiviconso.uistate.SuiviConsoConstantStrings
import viewmodels.suiviconso.uistate.SuiviConsoGraphData
import viewmodels.suiviconso.uistate.SuiviConsoGraphDataUnit

class GraphBarsLazyRowContent(
    private val graphData: SuiviConsoGraphData,
    private val maxValue: Double,
    private val onSelect: (SuiviConsoBarData) -> Unit,
    private val content: @Composable () -> Unit,
    private val unit: SuiviConsoGraphDataUnit,
    private val sheetState: BottomSheetScaffoldState?,
    private val strings: SuiviConsoConstantStrings,
    private val selectedBar: SuiviConsoBarData?,
    private val showLabels: Boolean,
    private val showTotals: Boolean,
    private val onClick: () -> Unit,
    private val isEnabled: Boolean
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The item count equals suiviConsoBarData.size, so an empty list emits no items, and for
        // three bars GraphBarItemContent is invoked with indices 0, 1 and 2.
        scope.items(graphData.suiviConsoBarData.size) { index ->
            GraphBarItemContent(
                graphData,
                maxValue,
                onSelect,
                content,
                unit,
                sheetState,
                strings,
                selectedBar,
                showLabels,
                showTotals,
                onClick,
                isEnabled
            ).invoke(this, index)
        }
    }
}

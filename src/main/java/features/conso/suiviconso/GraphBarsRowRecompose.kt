/*
 * Packages the settings of the scrollable, labelled bar graph into one object whose composable
 * invoke draws it through GraphBarsLabelledWithHorizontalScroll within a stored RowScope. Here,
 * content maps a RepartitionBarData and a flag to a Float, sheetState is non-null, and the object
 * also carries the long-click, dismiss, focused-edge, period and highlight settings that the
 * callee receives unchanged.
 */
package features.conso.suiviconso

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import viewmodels.suiviconso.uistate.GraphFocusedEdge
import viewmodels.suiviconso.uistate.Period
import viewmodels.suiviconso.uistate.RepartitionBarData
import viewmodels.suiviconso.uistate.SuiviConsoBarData
import viewmodels.suiviconso.uistate.SuiviConsoConstantStrings
import viewmodels.suiviconso.uistate.SuiviConsoGraphData
import viewmodels.suiviconso.uistate.SuiviConsoGraphDataUnit

/**
 * The opt-in is required because BottomSheetScaffoldState is an experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
class GraphBarsRowRecompose(
    private val scope: RowScope,
    private val graphData: SuiviConsoGraphData,
    private val maxValue: Double,
    private val onSelect: (SuiviConsoBarData) -> Unit,
    private val content: (RepartitionBarData, Boolean) -> Float,
    private val unit: SuiviConsoGraphDataUnit,
    private val sheetState: BottomSheetScaffoldState,
    private val strings: SuiviConsoConstantStrings,
    private val showLabels: Boolean,
    private val showTotals: Boolean,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val selectedBar: SuiviConsoBarData?,
    private val focusedEdge: GraphFocusedEdge,
    private val period: Period?,
    private val showValues: Boolean,
    private val showHighlights: Boolean,
    private val onDismiss: () -> Unit,
    private val isEnabledFlag: Boolean
) {
    @Composable
    operator fun invoke() {
        // with(scope) makes the stored RowScope the receiver of the call. The arguments are
        // positional, and there are five Boolean flags and three () -> Unit lambdas, so reordering
        // them would swap values without a compile error.
        with(scope) {
            GraphBarsLabelledWithHorizontalScroll(
                graphData,
                maxValue,
                onSelect,
                content,
                unit,
                sheetState,
                strings,
                showLabels,
                showTotals,
                onClick,
                onLongClick,
                selectedBar,
                focusedEdge,
                period,
                showValues,
                showHighlights,
                onDismiss,
                isEnabledFlag
            )
        }
    }
}

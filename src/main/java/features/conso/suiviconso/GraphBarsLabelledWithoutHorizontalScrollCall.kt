/*
 * Holds every argument for the bar chart drawn without horizontal scrolling, together with the
 * RowScope it must run in. When Compose invokes it as a no-argument composable, it replays the
 * stored arguments on that scope. The graph data, callbacks, units, sheet state, display flags and
 * a non-null selected bar all pass through unchanged.
 */
package features.conso.suiviconso

import androidx.compose.foundation.layout.RowScope

/**
 * The opt-in is needed because the type of the stored BottomSheetScaffoldState is experimental in
 * Material3.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
private class GraphBarsLabelledWithoutHorizontalScrollCall(
    private val scope: RowScope,
    private val graphData: viewmodels.suiviconso.uistate.SuiviConsoGraphData,
    private val spacing: kotlin.Double,
    private val onSelect: (viewmodels.suiviconso.uistate.SuiviConsoBarData) -> kotlin.Unit,
    private val content: (viewmodels.suiviconso.uistate.RepartitionBarData, Boolean) -> Float,
    private val timeUnit: viewmodels.suiviconso.uistate.SuiviConsoGraphTimeUnit,
    private val dataUnit: viewmodels.suiviconso.uistate.SuiviConsoGraphDataUnit,
    private val scaffoldState: androidx.compose.material3.BottomSheetScaffoldState,
    private val constantStrings: viewmodels.suiviconso.uistate.SuiviConsoConstantStrings,
    private val showAxis: Boolean,
    private val showGrid: Boolean,
    private val onTap: () -> kotlin.Unit,
    private val onDismiss: () -> kotlin.Unit,
    private val barData: viewmodels.suiviconso.uistate.SuiviConsoBarData,
    private val showLegend: Boolean,
    private val showTooltip: Boolean,
    private val onReset: () -> kotlin.Unit,
    private val showValues: Boolean,
) : @androidx.compose.runtime.Composable () -> kotlin.Unit {
    @androidx.compose.runtime.Composable
    override fun invoke() {
        // The arguments are positional, so their order must match the parameter order of the
        // GraphBarsLabelledWithoutHorizontalScroll extension, or same-typed values such as the
        // Boolean flags or the callbacks would silently swap.
        scope.GraphBarsLabelledWithoutHorizontalScroll(graphData, spacing, onSelect, content, timeUnit, dataUnit, scaffoldState, constantStrings, showAxis, showGrid, onTap, onDismiss, barData, showLegend, showTooltip, onReset, showValues)
    }
}

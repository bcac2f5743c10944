/*
 * Holds all arguments for the consumption tracking graph and forwards them to GraphSuiviConsoView
 * when Compose invokes it as a no-argument composable. Unlike the bar-chart wrapper, its period
 * and selected bar may be null, and it also carries the scale bounds and the focused edge.
 */
package features.conso.suiviconso

/**
 * Needed because a stored field has the experimental BottomSheetScaffoldState type.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
private class GraphSuiviConsoViewCall(
    private val onSelect: (viewmodels.suiviconso.uistate.SuiviConsoBarData) -> kotlin.Unit,
    private val content: (viewmodels.suiviconso.uistate.RepartitionBarData, Boolean) -> Float,
    private val graphData: viewmodels.suiviconso.uistate.SuiviConsoGraphData,
    private val scaleMin: kotlin.Double,
    private val scaleMax: kotlin.Double,
    private val dataUnit: viewmodels.suiviconso.uistate.SuiviConsoGraphDataUnit,
    private val timeUnit: viewmodels.suiviconso.uistate.SuiviConsoGraphTimeUnit,
    private val constantStrings: viewmodels.suiviconso.uistate.SuiviConsoConstantStrings,
    private val scaffoldState: androidx.compose.material3.BottomSheetScaffoldState,
    private val showAxis: Boolean,
    private val showGrid: Boolean,
    private val onTap: () -> kotlin.Unit,
    private val onDismiss: () -> kotlin.Unit,
    private val period: viewmodels.suiviconso.uistate.Period?,
    private val barData: viewmodels.suiviconso.uistate.SuiviConsoBarData?,
    private val focusedEdge: viewmodels.suiviconso.uistate.GraphFocusedEdge,
    private val onReset: () -> kotlin.Unit,
    private val showLegend: Boolean,
    private val showTooltip: Boolean,
) : @androidx.compose.runtime.Composable () -> kotlin.Unit {
    @androidx.compose.runtime.Composable
    override fun invoke() {
        // The positional order must match GraphSuiviConsoView's parameters. Several adjacent
        // arguments share a type, such as the two Doubles, the Booleans and the () -> Unit
        // callbacks, so a reordering there would still compile.
        features.conso.suiviconso.GraphSuiviConsoView(onSelect, content, graphData, scaleMin, scaleMax, dataUnit, timeUnit, constantStrings, scaffoldState, showAxis, showGrid, onTap, onDismiss, period, barData, focusedEdge, onReset, showLegend, showTooltip)
    }
}

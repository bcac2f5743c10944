/*
 * Stores all arguments of a single GraphView call, including the composable content and the
 * nullable callbacks, along with the change and default masks. Each invoke with a Composer makes
 * that same GraphView call again. Because the arguments are fixed at construction, new values need
 * a new instance.
 */
package features.conso.suiviconso

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import viewmodels.suiviconso.uistate.GraphFocusedEdge
import viewmodels.suiviconso.uistate.Period
import viewmodels.suiviconso.uistate.SuiviConsoBarData
import viewmodels.suiviconso.uistate.SuiviConsoConstantStrings
import viewmodels.suiviconso.uistate.SuiviConsoGraphData
import viewmodels.suiviconso.uistate.SuiviConsoGraphDataUnit
import viewmodels.suiviconso.uistate.SuiviConsoGraphTimeUnit

/**
 * changed and changed1 split the change bits of the many parameters across two ints, and default
 * records which arguments took their default values.
 */
internal class GraphViewLambda6(
    val graphData: SuiviConsoGraphData,
    val isEnabled: Boolean,
    val onSelect: (SuiviConsoGraphDataUnit) -> Unit,
    val content: @Composable (() -> Unit),
    val scaleMin: Double,
    val scaleMax: Double,
    val dataUnit: SuiviConsoGraphDataUnit,
    val timeUnit: SuiviConsoGraphTimeUnit,
    val constantStrings: SuiviConsoConstantStrings,
    val sheetState: BottomSheetScaffoldState,
    val showDetails: Boolean,
    val showAxis: Boolean,
    val onBarClick: (() -> Unit)?,
    val onEdgeClick: (() -> Unit)?,
    val barData: SuiviConsoBarData?,
    val focusedEdge: GraphFocusedEdge?,
    val period: Period?,
    val onReset: () -> Unit,
    val showSeparators: Boolean,
    val animate: Boolean,
    val changed: Int,
    val changed1: Int,
    val default: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, flags: Int) {
        // Setting bit 0 of the first change mask forces this call to run its body. changed1 gets
        // no such bit and only passes through updateChangedFlags, while the default mask is passed
        // on unchanged.
        GraphView(
            graphData = graphData,
            isEnabled = isEnabled,
            onSelect = onSelect,
            content = content,
            scaleMin = scaleMin,
            scaleMax = scaleMax,
            dataUnit = dataUnit,
            timeUnit = timeUnit,
            constantStrings = constantStrings,
            sheetState = sheetState,
            showDetails = showDetails,
            showAxis = showAxis,
            onBarClick = onBarClick,
            onEdgeClick = onEdgeClick,
            barData = barData,
            focusedEdge = focusedEdge,
            period = period,
            onReset = onReset,
            showSeparators = showSeparators,
            animate = animate,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            changed1 = updateChangedFlags(changed1),
            default = default)
    }
}

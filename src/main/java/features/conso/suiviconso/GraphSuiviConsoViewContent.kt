/*
 * Lays out the consumption graph area as a top-padded column whose body depends on the selected
 * time unit. MONTH and YEAR render GraphView with the stored data, scale bounds, units and
 * selection state. YESTERDAY and TODAY show only a single text from the constant strings. The
 * show-legend flag is passed to GraphView as its showValues argument, so the legend setting
 * controls value display inside the graph.
 */
package features.conso.suiviconso

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zalvonex.edfetmoi.presentation.common.theme.LocalExtendedMargins

/**
 * The constant strings, tap and dismiss callbacks, selected bar, focused edge and period are
 * nullable here, and each is passed as it stands to GraphView.
 */
private class GraphSuiviConsoViewContent(
    private val timeUnit: viewmodels.suiviconso.uistate.SuiviConsoGraphTimeUnit,
    private val graphData: viewmodels.suiviconso.uistate.SuiviConsoGraphData,
    private val onSelect: (viewmodels.suiviconso.uistate.SuiviConsoBarData) -> kotlin.Unit,
    private val content: @androidx.compose.runtime.Composable () -> kotlin.Unit,
    private val scaleMin: kotlin.Double,
    private val scaleMax: kotlin.Double,
    private val dataUnit: viewmodels.suiviconso.uistate.SuiviConsoGraphDataUnit,
    private val constantStrings: viewmodels.suiviconso.uistate.SuiviConsoConstantStrings?,
    private val scaffoldState: androidx.compose.material3.BottomSheetScaffoldState,
    private val showAxis: Boolean,
    private val showGrid: Boolean,
    private val onTap: (() -> kotlin.Unit)?,
    private val onDismiss: (() -> kotlin.Unit)?,
    private val barData: viewmodels.suiviconso.uistate.SuiviConsoBarData?,
    private val focusedEdge: viewmodels.suiviconso.uistate.GraphFocusedEdge?,
    private val period: viewmodels.suiviconso.uistate.Period?,
    private val onReset: () -> kotlin.Unit,
    private val showLegend: Boolean,
    private val showTooltip: Boolean,
) : @androidx.compose.runtime.Composable () -> kotlin.Unit {
    @androidx.compose.runtime.Composable
    override fun invoke() {
        Column(
            modifier = Modifier.padding(top = LocalExtendedMargins.current.vertical),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Exactly one branch is composed per recomposition, so changing timeUnit swaps the
            // whole column body rather than updating it in place.
            when (timeUnit) {
                viewmodels.suiviconso.uistate.SuiviConsoGraphTimeUnit.MONTH -> {
                    // The monthly view draws a right axis and passes every display flag and
                    // callback, including the axis, grid, tap, dismiss and period values.
                    GraphView(
                        graphData = graphData,
                        hasRightAxis = true,
                        onSelect = onSelect,
                        content = content,
                        minDataScale = scaleMin,
                        maxDataScale = scaleMax,
                        dataUnit = dataUnit,
                        timeUnit = timeUnit,
                        constantStrings = constantStrings,
                        scaffoldState = scaffoldState,
                        showAxis = showAxis,
                        showGrid = showGrid,
                        onTap = onTap,
                        onDismiss = onDismiss,
                        showTooltip = showTooltip,
                        barData = barData,
                        focusedEdge = focusedEdge,
                        period = period,
                        onReset = onReset,
                        showValues = showLegend,
                    )
                }
                viewmodels.suiviconso.uistate.SuiviConsoGraphTimeUnit.YEAR -> {
                    // The yearly view has no right axis and omits showAxis, showGrid, onTap,
                    // onDismiss and period, so GraphView's own defaults apply to those. Values set
                    // on this object for them have no effect in this branch.
                    GraphView(
                        graphData = graphData,
                        hasRightAxis = false,
                        onSelect = onSelect,
                        content = content,
                        minDataScale = scaleMin,
                        maxDataScale = scaleMax,
                        dataUnit = dataUnit,
                        timeUnit = timeUnit,
                        constantStrings = constantStrings,
                        scaffoldState = scaffoldState,
                        barData = barData,
                        focusedEdge = focusedEdge,
                        onReset = onReset,
                        showValues = showLegend,
                        showTooltip = showTooltip,
                    )
                }
                viewmodels.suiviconso.uistate.SuiviConsoGraphTimeUnit.YESTERDAY -> {
                    // No graph is drawn for yesterday. Only the days switch text appears, and it
                    // is empty when constantStrings is null.
                    Text(
                        text = constantStrings?.evolConsoSwitchDays.orEmpty(),
                    )
                }
                viewmodels.suiviconso.uistate.SuiviConsoGraphTimeUnit.TODAY -> {
                    // No graph is drawn for today either. Only the hours switch text appears, and
                    // it is empty when constantStrings is null.
                    Text(
                        text = constantStrings?.evolConsoSwitchHours.orEmpty(),
                    )
                }
            }
        }
    }
}

/*
 * Renders one bar of the graph inside a lazy list. It looks up the bar at the given index, sizes a
 * top-aligned, centered column for it, and passes every stored setting to
 * GraphBarLabelledWithYearSeparator. The settings are constructor fields, so one object carries
 * them all, and invoke is the only entry point.
 */
package features.conso.suiviconso

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import viewmodels.suiviconso.uistate.SuiviConsoBarData
import viewmodels.suiviconso.uistate.SuiviConsoConstantStrings
import viewmodels.suiviconso.uistate.SuiviConsoGraphData
import viewmodels.suiviconso.uistate.SuiviConsoGraphDataUnit

class GraphBarItemContent(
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
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must be a valid position in suiviConsoBarData, and GraphBarsLazyRowContent only
        // passes values from 0 to size minus 1.
        val data = graphData.suiviConsoBarData[index]
        Column(
            modifier = Modifier
                .width(if (data.autoConsoBarData == null) SuiviConsoGraphConstants.z else SuiviConsoGraphConstants.C)
                .padding(horizontal = if (data.autoConsoBarData == null) SuiviConsoGraphConstants.e else SuiviConsoGraphConstants.f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Arguments are positional and three of them are Booleans, so their order must match
            // the callee's parameters or the flags swap without a compile error.
            GraphBarLabelledWithYearSeparator(
                data,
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
            )
        }
    }
}

package features.conso.suiviconso

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import viewmodels.suiviconso.uistate.SuiviConsoBarData
import viewmodels.suiviconso.uistate.SuiviConsoConstantStrings
import viewmodels.suiviconso.uistate.SuiviConsoGraphDataUnit

/**
 * Holds every argument for GraphBarLabelledWithYearSeparator so the call can be made later. This
 * includes the sheet state and the visible flag, which GraphBarLabelledContent does not take.
 */
internal class GraphBarLabelledWithYearSeparatorContent(
    private val bar: SuiviConsoBarData,
    private val barValue: Double,
    private val onBarSelected: (SuiviConsoBarData) -> Unit,
    private val content: (SuiviConsoBarData, Double) -> Unit,
    private val unit: SuiviConsoGraphDataUnit,
    private val sheetState: BottomSheetScaffoldState,
    private val strings: SuiviConsoConstantStrings,
    private val selectedBarData: SuiviConsoBarData?,
    private val showLabels: Boolean,
    private val animated: Boolean,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val visible: Boolean,
) {
    /**
     * Must run inside a composition. Each field is passed through unchanged under the same name.
     */
    @Composable
    operator fun invoke() {
        GraphBarLabelledWithYearSeparator(
            bar = bar,
            barValue = barValue,
            onBarSelected = onBarSelected,
            content = content,
            unit = unit,
            sheetState = sheetState,
            strings = strings,
            selectedBarData = selectedBarData,
            showLabels = showLabels,
            animated = animated,
            onClick = onClick,
            enabled = enabled,
            visible = visible
        )
    }
}

/*
 * Holds every argument for one bar with a year separator and passes them to
 * GraphBarLabelledWithYearSeparator when invoked inside a composition. The bottom sheet state and
 * the onBarSelected callback are passed on as they are, so the drawn bar can reach both the sheet
 * and the selection callback.
 */
package features.conso.suiviconso

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import viewmodels.suiviconso.uistate.RepartitionBarData
import viewmodels.suiviconso.uistate.SuiviConsoBarData
import viewmodels.suiviconso.uistate.SuiviConsoConstantStrings
import viewmodels.suiviconso.uistate.SuiviConsoGraphDataUnit

@OptIn(ExperimentalMaterial3Api::class)
internal class GraphBarLabelledWithYearSeparatorContent(
    private val bar: SuiviConsoBarData,
    private val barValue: Double,
    private val onBarSelected: (SuiviConsoBarData) -> Unit,
    private val content: (RepartitionBarData, Boolean) -> Float,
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
    @Composable
    operator fun invoke() {
        // Arguments are renamed on the way: barValue goes to scaleGraphMax, content to
        // getRatioOpacityBar, onClick to onAnimationCompleted, enabled to isBrowsingData and
        // visible to isLabelVisible. Several of these are Boolean, so swapping two of them at the
        // call site would still compile.
        GraphBarLabelledWithYearSeparator(
            bar = bar,
            scaleGraphMax = barValue,
            onBarSelected = onBarSelected,
            getRatioOpacityBar = content,
            selectedGraphDataUnit = unit,
            sheetState = sheetState,
            strings = strings,
            selectedBarData = selectedBarData,
            showLabels = showLabels,
            animateBars = animated,
            onAnimationCompleted = onClick,
            isBrowsingData = enabled,
            isLabelVisible = visible
        )
    }
}

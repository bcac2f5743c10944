/*
 * Reads the current UI state on each recomposition and passes to BottomSheetContent the selected
 * bar's label and breakdown lists, the navigation callbacks, the enabled flags and the display
 * settings. Closing the sheet goes to the view model's dismissBottomSheet.
 */
package features.conso.suiviconso

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import features.conso.suiviconso.bottomsheet.BottomSheetContent
import kotlinx.coroutines.CoroutineScope
import viewmodels.suiviconso.SuiviConsoViewModel
import viewmodels.suiviconso.uistate.SuiviConsoUiState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ColumnScope.BottomSheetContentScope(
    model: SuiviConsoViewModel,
    scope: CoroutineScope,
    sheetState: BottomSheetScaffoldState,
    uiState: State<SuiviConsoUiState>
) {
    val state = uiState.value
    val selectedBar = state.selectedBarData
    // With no selected bar, the header is an empty label and both breakdown lists are empty, so
    // the sheet still renders.
    val monthLabel = selectedBar?.bottomSheetLabel ?: ""
    // Null entries are dropped, so BottomSheetContent never receives nulls in either list.
    val detailData = selectedBar?.repartitionDetailSuiviConsoData?.filterNotNull() ?: emptyList()
    val autoConsoData = selectedBar?.repartitionDetailAutoConsoData?.filterNotNull() ?: emptyList()

    BottomSheetContent(
        bottomSheetHeaderTitle = monthLabel,
        closeSuiviConsoBottomSheet = model::dismissBottomSheet,
        scope = scope,
        sheetState = sheetState,
        goToPreviousBarDataDetails = state.goToPreviousBarDataDetails,
        goToNextBarDataDetails = state.goToNextBarDataDetails,
        previousEnabled = state.canGoPreviousPeriodOnDetails,
        nextEnabled = state.canGoNextPeriodOnDetails,
        selectedDataUnit = state.suiviConsoGraphDataUnitSelected,
        barData = selectedBar,
        repartitionDetailSuiviConsoData = detailData,
        repartitionAutoConsoData = autoConsoData,
        strings = state.suiviConsoConstantStrings,
        showLabels = state.isAutoConsumption
    )

}

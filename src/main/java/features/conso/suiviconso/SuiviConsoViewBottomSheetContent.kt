package features.conso.suiviconso

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import features.conso.suiviconso.bottomsheet.BottomSheetContent
import kotlinx.coroutines.CoroutineScope
import viewmodels.suiviconso.SuiviConsoViewModel
import viewmodels.suiviconso.uistate.SuiviConsoUiState

@Composable
private fun ColumnScope.BottomSheetContentScope(
    model: SuiviConsoViewModel,
    scope: CoroutineScope,
    sheetState: BottomSheetScaffoldState,
    uiState: State<SuiviConsoUiState>
) {
    // State is read once, so every argument below comes from the same snapshot.
    val state = uiState.value
    val selectedBar = state.selectedBarData
    // With no bar selected, the sheet still renders with an empty label, empty detail lists and a
    // null barData.
    val monthLabel = selectedBar?.bottomSheetLabel ?: ""
    val detailData = selectedBar?.repartitionDetailSuiviConsoData ?: emptyList()
    val autoConsoData = selectedBar?.repartitionDetailAutoConsoData ?: emptyList()

    BottomSheetContent(
        legendText = monthLabel,
        onClose = model::closeSuiviConsoBottomSheet,
        scope = scope,
        sheetState = sheetState,
        shouldGoPrevious = state.goToPreviousBarDataDetails,
        shouldGoNext = state.goToNextBarDataDetails,
        canGoPrevious = state.canGoPreviousPeriodOnDetails,
        canGoNext = state.canGoNextPeriodOnDetails,
        unit = state.suiviConsoGraphDataUnitSelected,
        barData = selectedBar,
        detailData = detailData,
        autoConsommationData = autoConsoData,
        constantStrings = state.suiviConsoConstantStrings,
        isAutoConsommation = state.isAutoConsumption
    )

}

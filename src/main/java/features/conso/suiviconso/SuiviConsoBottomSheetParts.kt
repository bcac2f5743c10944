/*
 * Adapts the current SuiviConsoUiState to the parameters of BottomSheetContent. Navigation
 * callbacks and their enabled flags, the unit and the strings come straight from the state. The
 * view model's dismissBottomSheet closes the sheet. Everything bar-specific comes from the
 * selected bar, so the sheet is redrawn whenever the state changes.
 */
package features.conso.suiviconso

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

import features.conso.suiviconso.bottomsheet.BottomSheetContent

import kotlinx.coroutines.CoroutineScope

import viewmodels.suiviconso.SuiviConsoViewModel
import viewmodels.suiviconso.uistate.SuiviConsoUiState

/**
 * The sheet content of the consumption tracking scaffold: the details of the selected bar, with
 * the navigation to the previous and next bars.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SuiviConsoBottomSheetContent(
    viewModel: SuiviConsoViewModel,
    scope: CoroutineScope,
    sheetState: BottomSheetScaffoldState,
    uiState: SuiviConsoUiState
) {
    // This is null while no bar is selected. It is read once so the title and both lists come from
    // the same bar.
    val selectedBar = uiState.selectedBarData
    // With no selected bar, the title is empty and both repartition lists are empty. filterNotNull
    // drops null entries, so [a, null, b] becomes [a, b]. Labels are shown only in
    // auto-consumption mode.
    BottomSheetContent(
        bottomSheetHeaderTitle = selectedBar?.bottomSheetLabel ?: "",
        closeSuiviConsoBottomSheet = viewModel::dismissBottomSheet,
        scope = scope,
        sheetState = sheetState,
        goToPreviousBarDataDetails = uiState.goToPreviousBarDataDetails,
        goToNextBarDataDetails = uiState.goToNextBarDataDetails,
        previousEnabled = uiState.canGoPreviousPeriodOnDetails,
        nextEnabled = uiState.canGoNextPeriodOnDetails,
        selectedDataUnit = uiState.suiviConsoGraphDataUnitSelected,
        barData = selectedBar,
        repartitionDetailSuiviConsoData = selectedBar?.repartitionDetailSuiviConsoData?.filterNotNull() ?: emptyList(),
        repartitionAutoConsoData = selectedBar?.repartitionDetailAutoConsoData?.filterNotNull() ?: emptyList(),
        strings = uiState.suiviConsoConstantStrings,
        showLabels = uiState.isAutoConsumption
    )
}


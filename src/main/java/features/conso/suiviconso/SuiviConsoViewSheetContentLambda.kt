/*
 * Lays out the scaffold's main area as a box that holds the consumption view, with the scrim
 * handling for the expanded sheet on top. The view reports its measured height into sheetHeightPx,
 * and the parent scaffold uses that height to compute the sheet's peek height. Slot selection, bar
 * opacity and animation completion are passed on to the view model.
 */
package features.conso.suiviconso

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned

import viewmodels.suiviconso.SuiviConsoViewModel
import viewmodels.suiviconso.uistate.SuiviConsoBottomSheetState
import viewmodels.suiviconso.uistate.SuiviConsoUiState

/**
 * Main content of the consumption tracking scaffold: the consumption view and the scrim
 * around the expanded bottom sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SuiviConsoViewSheetContent(
    values: PaddingValues,
    scaffoldState: BottomSheetScaffoldState,
    graphTimeStringList: List<String>,
    viewModel: SuiviConsoViewModel,
    sheetHeightPx: MutableIntState,
    uiState: SuiviConsoUiState
) {
    Box(modifier = Modifier.fillMaxWidth()) {

        // onGloballyPositioned stores the height in pixels after every layout pass. isExpanded is
        // read from the view model's current state value rather than from the uiState parameter.
        SuiviConsoViewContent(
            modifier = Modifier.onGloballyPositioned { sheetHeightPx.intValue = it.size.height },
            bottomSheetState = scaffoldState,
            labels = graphTimeStringList,
            uiState = uiState,
            onSlotSelected = viewModel::openHalfExpendedSuiviConsoBottomSheet,
            getRatioOpacityForBar = viewModel::getRatioOpacityForBar,
            isExpanded = viewModel.uiState.value.suiviConsoBottomSheetState.ordinal == SuiviConsoBottomSheetState.HIDDEN.ordinal,
            onAnimationCompleted = viewModel::onSuiviConsoViewAnimationCompleted,
        )

        // Box stacks later children above earlier ones, so the scrim is drawn over the consumption
        // view.
        HandleScrimArroundExpandedBottomSheet(
            sheetState = scaffoldState,
        )

    }
}

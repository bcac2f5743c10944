/*
 * Builds the consumption-tracking screen as a Material3 bottom sheet scaffold driven by the view
 * model's UI state. The collected state supplies the time-unit labels, the sheet's initial value
 * and the content shown in both the sheet and the main area. Two remembered pixel heights start at
 * zero and are handed to the drag handle and the main content; the main content writes its
 * measured height, which feeds back into the peek height on the next composition. Sheet events are
 * then observed so the listener and view model follow the sheet's state.
 */
package features.conso.suiviconso

import android.content.Context

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import features.conso.suiviconso.bottomsheet.ISuiviConsoBottomSheetStateListener
import features.conso.suiviconso.utils.isTablet

import services.utils.Strings

import viewmodels.suiviconso.SuiviConsoViewModel
import viewmodels.suiviconso.uistate.SuiviConsoBottomSheetState
import viewmodels.suiviconso.uistate.SuiviConsoGraphTimeUnit

/**
 * Displays the consumption tracking screen inside a bottom sheet scaffold.
 *
 * This composable observes the [SuiviConsoViewModel] state and listens to user interactions
 * in order to display the different contents and actions.
 *
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SuiviConsoView(
    viewModel: SuiviConsoViewModel,
    strings: Strings,
    listener: ISuiviConsoBottomSheetStateListener
) {
    val density = LocalDensity.current
    val screenHeight = LocalContext.current.resources.displayMetrics.heightPixels
    // Every new value emitted by the view model's state flow recomposes this function with the
    // fresh state.
    val uiState by viewModel.uiState.collectAsState()
    // The label list keeps the order of these units. For example, [DAY, MONTH] gives the keys
    // "common_days_with_a_cap" and "common_month", which are then resolved through strings.
    val graphTimeUnits = uiState.suiviConsoGraphTimeUnits
    // Units without a label are left out of the list
    val graphTimeRawStringList = graphTimeUnits.mapNotNull { unit ->
        when (unit) {
            SuiviConsoGraphTimeUnit.MONTH -> "common_month"
            SuiviConsoGraphTimeUnit.YEAR -> "common_years"
            SuiviConsoGraphTimeUnit.DAY -> "common_days_with_a_cap"
            SuiviConsoGraphTimeUnit.HOUR -> "common_hours_with_a_cap"
            else -> null
        }
    }

    val graphTimeUnitStringList = graphTimeRawStringList.map { strings.resolve(it) }
    // The when covers all three stored states. Its result is only read when the sheet state is
    // first created, so later state changes do not move the sheet through this value.
    val initialValue = when (uiState.suiviConsoBottomSheetState) {
        SuiviConsoBottomSheetState.HALF_EXPANDED -> SheetValue.PartiallyExpanded
        SuiviConsoBottomSheetState.COLLAPSED -> SheetValue.Expanded
        SuiviConsoBottomSheetState.HIDDEN -> SheetValue.Hidden
    }

    // skipHiddenState is false so that Hidden is an allowed value. Material3 rejects Hidden as the
    // initial value when hidden states are skipped, which would break the HIDDEN case above.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(
            initialValue = initialValue,
            skipHiddenState = false
        )
    )

    // This scope is bound to the composition and is passed to the sheet content.
    val coroutineScope = rememberCoroutineScope()

    val topBarHeightPx = remember { mutableIntStateOf(0) }
    val sheetHeightPx = remember { mutableIntStateOf(0) }

    // Peek height in dp, or null when the remaining space is not positive
    val heightPx =
        screenHeight - sheetHeightPx.intValue + topBarHeightPx.intValue - 12 * density.density
    // The 12 is scaled by density, so it subtracts 12 dp in pixels. Example: a 2400 px screen with
    // 1500 px of content, a 100 px top bar and density 2.75 gives 2400 - 1500 + 100 - 33 = 967 px,
    // which is about 351.6 dp. Before any measurement both heights are 0, so the peek is almost
    // the full screen.
    val adjustedHeight = Dp(heightPx.div(density.density)).takeIf { it > 0.dp }

    // A null peek height falls back to 0.dp. On tablets the sheet width is capped by the screen's
    // own constant.
    BottomSheetScaffold(
        scaffoldState = scaffoldState,
        sheetContainerColor = Color.Transparent,
        sheetPeekHeight = adjustedHeight ?: 0.dp,
        sheetContent = {
            SuiviConsoBottomSheetContent(viewModel, coroutineScope, scaffoldState, uiState)
        },
        sheetShape = RectangleShape,
        sheetDragHandle = { DragHandleScope(topBarHeightPx) },
        sheetMaxWidth = if (isTablet()) SuiviConsoConstants.MAX_SHEET_WIDTH else BottomSheetDefaults.SheetMaxWidth,
        sheetShadowElevation = 0.dp,
        content = {
            SuiviConsoViewSheetContent(
                it, scaffoldState, graphTimeUnitStringList, viewModel, sheetHeightPx, uiState
            )
        },
    )

    // This runs on every composition with the current scaffold state and the stored sheet state.
    ObserveBottomSheetEvents(scaffoldState, uiState.suiviConsoBottomSheetState, listener, viewModel)

}

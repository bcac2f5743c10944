/*
 * Suspending helper that, for one bottom sheet state, moves the scaffold's sheet to its partially
 * expanded position; it must run in a coroutine because partialExpand suspends.
 */
package features.conso.suiviconso

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import viewmodels.suiviconso.uistate.SuiviConsoBottomSheetState

@OptIn(ExperimentalMaterial3Api::class)
internal class ObserveBottomSheetEventsSheetStateHandler(
    private val state: SuiviConsoBottomSheetState,
    private val scaffoldState: BottomSheetScaffoldState
) {

    suspend fun run() {
        // Matches by ordinal, so the trigger is the third declared constant of
        // SuiviConsoBottomSheetState; reordering that enum changes which state moves the sheet.
        if (state.ordinal == 2) {
            val sheetState = scaffoldState.bottomSheetState
            // Skipped for a sheet without a partially expanded state, since partialExpand throws
            // for such a sheet.
            if (sheetState.hasPartiallyExpandedState) {
                sheetState.partialExpand()
            }
        }
    }
}

/*
 * Bundles the scaffold state, the screen's bottom sheet state, a listener and the view model into
 * a composable lambda; invoking it calls ObserveBottomSheetEvents with those four values.
 */
package features.conso.suiviconso

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import features.conso.suiviconso.bottomsheet.ISuiviConsoBottomSheetStateListener
import viewmodels.suiviconso.SuiviConsoViewModel
import viewmodels.suiviconso.uistate.SuiviConsoBottomSheetState

@OptIn(ExperimentalMaterial3Api::class)
internal class ObserveBottomSheetEventsContent(
    private val scaffoldState: BottomSheetScaffoldState,
    private val state: SuiviConsoBottomSheetState,
    private val listener: ISuiviConsoBottomSheetStateListener,
    private val viewModel: SuiviConsoViewModel
) : @Composable () -> Unit {

    /**
     * Parameter names differ from the callee's: scaffoldState feeds sheetState, state feeds
     * bottomSheetState and listener feeds suiviConsoBottomSheetStateListener.
     */
    @Composable
    override fun invoke() = ObserveBottomSheetEvents(
        sheetState = scaffoldState,
        bottomSheetState = state,
        suiviConsoBottomSheetStateListener = listener,
        viewModel = viewModel
    )
}

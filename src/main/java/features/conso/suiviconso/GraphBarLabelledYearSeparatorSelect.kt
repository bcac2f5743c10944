/*
 * Turns a tap into a coroutine that shows the bottom sheet and then reports the bar.
 */
package features.conso.suiviconso

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import viewmodels.suiviconso.uistate.SuiviConsoBarData

@OptIn(ExperimentalMaterial3Api::class)
internal class GraphBarLabelledYearSeparatorSelect(
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetScaffoldState,
    private val onBarSelected: (SuiviConsoBarData) -> Unit,
    private val bar: SuiviConsoBarData
) {
    operator fun invoke(offset: Offset) {
        // onTap is not a suspend function, so the suspending sheet work runs in a new coroutine on
        // the given scope, one coroutine per tap; the tap offset is not used.
        scope.launch {
            GraphBarLabelledYearSeparatorShowSheet(sheetState, onBarSelected, bar).invoke()
        }
    }
}

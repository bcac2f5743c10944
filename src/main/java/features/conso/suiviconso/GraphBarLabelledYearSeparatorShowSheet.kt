/*
 * Opens the bottom sheet, and only after that passes the bar to onBarSelected.
 */
package features.conso.suiviconso

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import viewmodels.suiviconso.uistate.SuiviConsoBarData

@OptIn(ExperimentalMaterial3Api::class)
internal class GraphBarLabelledYearSeparatorShowSheet(
    private val sheetState: BottomSheetScaffoldState,
    private val onBarSelected: (SuiviConsoBarData) -> Unit,
    private val bar: SuiviConsoBarData
) {
    suspend operator fun invoke() {
        // show() suspends until the sheet is shown; if it is cancelled, onBarSelected is not
        // called.
        sheetState.bottomSheetState.show()
        onBarSelected(bar)
    }
}

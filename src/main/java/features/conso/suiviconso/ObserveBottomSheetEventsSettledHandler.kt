/*
 * Reacts to a settled sheet position: run tells the optional listener the sheet is hidden or
 * settled, dismisses the sheet in the view model when hidden, and reports the dragging flag last
 * for every value.
 */
package features.conso.suiviconso

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import features.conso.suiviconso.bottomsheet.ISuiviConsoBottomSheetStateListener
import viewmodels.suiviconso.SuiviConsoViewModel

@OptIn(ExperimentalMaterial3Api::class)
internal class ObserveBottomSheetEventsSettledHandler(
    private val sheetValue: SheetValue,
    private val listener: ISuiviConsoBottomSheetStateListener?,
    private val viewModel: SuiviConsoViewModel
)  {

    fun run() {
        if (sheetValue == SheetValue.Hidden) {
            listener?.onHidden()
            viewModel.dismissBottomSheet()
        } else if (sheetValue == SheetValue.Expanded || sheetValue == SheetValue.PartiallyExpanded) {
            listener?.onStateSettled()
        }
        // The flag is true for every value except Expanded, so PartiallyExpanded and Hidden give
        // true and Expanded gives false.
        listener?.onDraggingChanged(sheetValue != SheetValue.Expanded)
    }
}

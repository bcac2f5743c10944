/*
 * Maps one sheet position, captured at construction, to callbacks: run notifies the optional
 * listener and calls the view model only when the sheet is hidden.
 */
package features.conso.suiviconso

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import features.conso.suiviconso.bottomsheet.ISuiviConsoBottomSheetStateListener
import viewmodels.suiviconso.SuiviConsoViewModel

@OptIn(ExperimentalMaterial3Api::class)
internal class ObserveBottomSheetEventsHandler(
    private val sheetValue: SheetValue,
    private val listener: ISuiviConsoBottomSheetStateListener?,
    private val viewModel: SuiviConsoViewModel
)  {

    fun run() {
        when (sheetValue) {
            // Hidden is the only branch that dismisses the sheet in the view model, after the
            // listener hears onCollapsed.
            SheetValue.Hidden -> {
                listener?.onCollapsed()
                viewModel.dismissBottomSheet()
            }
            SheetValue.Expanded -> {
                listener?.onExpanded()
            }
            // Reports the same onCollapsed as Hidden but leaves the view model untouched.
            SheetValue.PartiallyExpanded -> {
                listener?.onCollapsed()
            }
        }
    }
}

/*
 * Installs tap detection on a pointer input scope for one year-separator bar. Each tap goes to a
 * GraphBarLabelledYearSeparatorSelect built from the same scope, sheet state, callback and bar.
 */
package features.conso.suiviconso

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import viewmodels.suiviconso.uistate.SuiviConsoBarData

@OptIn(ExperimentalMaterial3Api::class)
internal class GraphBarLabelledYearSeparatorPointer(
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetScaffoldState,
    private val onBarSelected: (SuiviConsoBarData) -> Unit,
    private val bar: SuiviConsoBarData
) {
    suspend operator fun invoke(pointerScope: PointerInputScope) {
        // detectTapGestures suspends while it keeps handling taps, so this call lasts as long as
        // the pointer input coroutine.
        pointerScope.detectTapGestures(
            onTap = GraphBarLabelledYearSeparatorSelect(scope, sheetState, onBarSelected, bar)::invoke
        )
    }
}

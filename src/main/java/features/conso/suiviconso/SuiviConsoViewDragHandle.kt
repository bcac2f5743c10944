package features.conso.suiviconso

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import features.conso.suiviconso.bottomsheet.BottomSheetDragHandleWithElevation

@Composable
internal fun DragHandleScope(heightState: MutableIntState) {
    // Measure the drag handle's height
    BottomSheetDragHandleWithElevation(
        modifier = Modifier
            .onGloballyPositioned { coordinates ->
                // Get the measured height of the BottomSheetDragHandle only if heightState hasn't been initialized
                if (heightState.intValue == 0 && coordinates.size.height != 0) {
                    // Only the first non-zero measurement is kept. Zero sizes are ignored, and
                    // later layout passes never overwrite a stored height.
                    heightState.intValue = coordinates.size.height
                }
            },
        elevation = SuiviConsoConstants.DragHandleElevation
    )
}

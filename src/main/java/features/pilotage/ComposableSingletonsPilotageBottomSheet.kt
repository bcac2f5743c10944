/*
 * Keeps one shared composable lambda that draws the Material 3 bottom sheet drag handle in a
 * transparent colour, so the handle is invisible.
 */
package features.pilotage

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@OptIn(ExperimentalMaterial3Api::class)
internal object ComposableSingletonsPilotageBottomSheet {
    val bottomSheetLambda: @Composable (() -> Unit) =
        @Composable {
            BottomSheetDefaults.DragHandle(color = Color.Transparent)
        }
}

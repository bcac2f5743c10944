package features.pilotage

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Spacing, icon and text sizes of the pilotage dashboard tile.
 */
object TileConstants {
    val horizontalPadding = 16.dp
    val verticalPadding = 12.dp
    val titleBottomPadding = 8.dp
    val buttonLabelEndPadding = 8.dp
    val iconSize = 48.dp
    val titleTextSize = 18.sp
    val textSize = 14.sp
}

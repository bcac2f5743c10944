package features.conso.suiviconso.bottomsheet

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes and shape of the consumption tracking bottom sheet (drag handle strip, header chevrons,
 * close icon, details padding), read by its Compose views.
 */
object BottomSheetCompositionLocalProvider {
    // Drag handle strip: 2 * vertical padding + handle height (+ elevation)
    val dragHandleVerticalPadding: Dp = 8.dp
    val dragHandleHeight: Dp = 4.dp
    val dragHandleShape: Shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)

    // Header
    val chevronNavigationWidth: Dp = 96.dp
    val closeIconSize: Dp = 24.dp
    val emptyBoxWidth: Dp = 24.dp
    val emptyBoxHeight: Dp = 24.dp

    // Details under the header
    val detailsTopPadding: Dp = 16.dp
}

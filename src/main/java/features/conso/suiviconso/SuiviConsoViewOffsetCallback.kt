/*
 * Builds a layout callback that, on each placement, stores the node's top edge in root
 * coordinates, truncated to whole pixels, in offsetState.
 */
package features.conso.suiviconso

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

private fun SuiviConsoViewOffsetCallback(
    offsetState: MutableIntState
): (LayoutCoordinates) -> Unit = { layoutCoordinates: LayoutCoordinates ->
    val offset = layoutCoordinates.localToRoot(Offset.Zero)
    // Get the topmost offset (y-coordinate)
    offsetState.intValue = offset.y.toInt()
}

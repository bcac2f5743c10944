/*
 * Stores the measured pixel height of a laid-out node in a shared integer state on each call.
 */
package features.conso.suiviconso

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

internal class GraphBarSegmentsRightWidthCapture(private val widthState: MutableIntState) {
    operator fun invoke(coords: LayoutCoordinates) {
        widthState.intValue = coords.size.height
    }
}

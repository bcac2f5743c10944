/*
 * Copies the layout's measured height in pixels into the shared state whenever layout coordinates
 * are reported.
 */
package features.conso.suiviconso

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

internal class GraphBarSegmentsWidthCapture(private val widthState: MutableIntState) {
    operator fun invoke(coords: LayoutCoordinates) {
        widthState.intValue = coords.size.height

    }
}

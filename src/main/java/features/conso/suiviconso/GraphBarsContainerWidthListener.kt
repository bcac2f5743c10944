/*
 * A callback taking LayoutCoordinates that writes the measured width, in pixels, into
 * containerWidthState for readers of that state.
 */
package features.conso.suiviconso

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

class GraphBarsContainerWidthListener(
    private val containerWidthState: MutableIntState
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val coordinatesSize = coordinates.size
        containerWidthState.intValue = coordinatesSize.width
    }
}

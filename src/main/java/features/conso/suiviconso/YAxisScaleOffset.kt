/*
 * Returns an IntOffset with x 0 and a y that is read from the shared state on each call.
 */
package features.conso.suiviconso

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

internal class YAxisScaleOffset(val offsetState: MutableIntState) : (Density) -> IntOffset {
    override fun invoke(density: Density) = IntOffset(0, offsetState.intValue)
}

package features.conso.suiviconso

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

// Stores the measured height of the middle scale label
internal class YAxisScaleMidStepTextModifierLambda(val midStepHeight: MutableIntState) : (LayoutCoordinates) -> Unit {
    override fun invoke(it: LayoutCoordinates) {
        // The height is in pixels, and each layout pass overwrites the previous value.
        midStepHeight.intValue = it.size.height
    }
}

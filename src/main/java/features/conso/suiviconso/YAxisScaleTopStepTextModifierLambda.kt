package features.conso.suiviconso

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

internal class YAxisScaleTopStepTextModifierLambda(val topStepHeight: MutableIntState) : (LayoutCoordinates) -> Unit
{
    // Stores the measured height of the top scale label
    override fun invoke(it: LayoutCoordinates) {
        // The height is in pixels, and each layout pass overwrites the previous value.
        topStepHeight.intValue = it.size.height
    }
}

package features.conso.suiviconso

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

// Shifts the scale labels up when a measured label is taller than 50px
internal class YAxisScaleLabelShift(
    val midStepHeight: MutableIntState,
    val topStepHeight: MutableIntState,
    val yOffset: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The middle label is checked first, so when both labels exceed 50 the shift is -6.
        // Otherwise it resets to 0.
        if (midStepHeight.intValue > 50)
            yOffset.intValue = -6
        else if (topStepHeight.intValue > 50)
            yOffset.intValue = -20
        else
            yOffset.intValue = 0
    }
}

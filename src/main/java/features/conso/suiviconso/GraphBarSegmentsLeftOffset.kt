package features.conso.suiviconso

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.min

internal class GraphBarSegmentsLeftOffset(
    private val leftWidthState: MutableIntState,
    private val rightWidthState: MutableIntState
) {
    // Moves up past the smaller of the two measured heights, plus a 10px gap.
    operator fun invoke(density: Density): IntOffset {
        val leftVal = leftWidthState.intValue
        val rightVal = rightWidthState.intValue
        // Example: heights 40 and 25 give common 25, so the offset is (0, -35). Before measuring,
        // both are 0, giving (0, -10).
        val common = min(leftVal, rightVal)
        return IntOffset(0, -(common + 10))
    }
}

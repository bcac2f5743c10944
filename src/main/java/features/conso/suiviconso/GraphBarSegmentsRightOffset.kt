/*
 * Computes a vertical pixel offset from two shared measured heights, reading both each time the
 * offset is requested.
 */
package features.conso.suiviconso

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

internal class GraphBarSegmentsRightOffset(
    private val leftWidthState: MutableIntState,
    private val rightWidthState: MutableIntState
) {
    // Moves down by how much the first measured height exceeds the second.
    operator fun invoke(density: Density): IntOffset {
        val leftVal = leftWidthState.intValue
        val rightVal = rightWidthState.intValue
        // Example: 40 and 25 give an offset of 15, while 20 and 30 give 0, so the offset never
        // goes upward.
        val diff = if (leftVal > rightVal) {
            leftVal - rightVal
        } else {
            0
        }
        return IntOffset(0, diff)
    }
}

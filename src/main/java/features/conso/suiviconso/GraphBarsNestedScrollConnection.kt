/*
 * Reports when a fling starts at an end of listState while leaving scrolling untouched. Every
 * callback returns zero, so no scroll or fling amount is consumed, and only onPreFling has a side
 * effect.
 */
package features.conso.suiviconso

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class GraphBarsNestedScrollConnection(
    private val listState: LazyListState,
    private val onStartEnabled: Boolean,
    private val onEndEnabled: Boolean,
    private val onStart: () -> Unit,
    private val onEnd: () -> Unit
) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource) = Offset.Zero

    override suspend fun onPreFling(available: Velocity): Velocity {
        val rightEdge = !listState.canScrollForward
        val leftEdge = !listState.canScrollBackward
        // Only the first matching branch runs. When the list cannot scroll either way, as when all
        // bars fit, onStart wins if onStartEnabled is true, and onEnd fires only when the first
        // branch did not match.
        when {
            onStartEnabled && rightEdge -> onStart()
            onEndEnabled && leftEdge -> onEnd()
        }
        return Velocity.Zero
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ) = Offset.Zero

    override suspend fun onPostFling(consumed: Velocity, available: Velocity) = Velocity.Zero
}

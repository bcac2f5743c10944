package features.conso.suiviconso

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

@Composable
fun Modifier.loadOnStaticSwipeModifier(
    status: Boolean,
    autoHasDrawerState: MutableState<Boolean>,
    isRightEnabled: MutableState<Boolean>,
    isLeftEnabled: MutableState<Boolean>,
    onSwipeRight: () -> Unit,
    onSwipeLeft: () -> Unit
): Modifier {
    // Writes status into the drawer state only when status changes, not on every recomposition.
    LaunchedEffect(status) {
        autoHasDrawerState.value = status
    }
    // Action chosen from the last drag direction, run once the drag ends
    var listener: (() -> Unit)? = null
    // Keyed on Unit, so the detector never restarts. Enabled flags are read from state at each
    // drag event.
    return pointerInput(Unit) {
        // Only the last drag event decides. A final step of zero, or a step toward a disabled
        // side, cancels the swipe.
        detectHorizontalDragGestures(
            onDragEnd = { listener?.invoke() },
            onHorizontalDrag = { _, dragAmount ->
                val direction = if (dragAmount > 0) {
                    if (isRightEnabled.value) onSwipeRight else null
                } else if (dragAmount < 0) {
                    if (isLeftEnabled.value) onSwipeLeft else null
                } else null
                listener = direction
            })
    }
}

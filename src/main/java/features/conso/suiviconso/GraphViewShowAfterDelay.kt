/*
 * Suspends for 800 milliseconds, then sets the given Boolean state to true.
 */
package features.conso.suiviconso

import androidx.compose.runtime.MutableState

private suspend fun GraphViewShowAfterDelay(state: MutableState<Boolean>) {
    kotlinx.coroutines.delay(
        timeMillis = 800L,
    )
    // If the calling coroutine is cancelled during the delay, the delay throws before this line,
    // so the state stays unchanged.
    state.value = true
}

/*
 * Waits 800 ms and then sets the shared state to true; if the coroutine is cancelled during the
 * wait, the state stays unchanged.
 */
package features.conso.suiviconso

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class GraphBarLabelledShowDelayed(private val state: MutableState<Boolean>) {
    suspend operator fun invoke() {
        delay(800)
        state.value = true
    }
}

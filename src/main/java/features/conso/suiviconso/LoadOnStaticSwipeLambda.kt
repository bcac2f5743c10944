package features.conso.suiviconso

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

// Stores the given value into the state when the coroutine runs
private fun loadOnStaticSwipe(value: Boolean, state: MutableState<Boolean>): suspend (CoroutineScope) -> Unit = {
    state.value = value
}

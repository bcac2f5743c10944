/*
 * Suspends while a snackbar shows the message, then calls onShown once it is dismissed.
 */
package features.misc.contact

import androidx.compose.material3.SnackbarHostState

private suspend fun ContactShowSnackbar(
    snackbarHostState: SnackbarHostState,
    message: String,
    onShown: () -> Unit
) {
    snackbarHostState.showSnackbar(message)
    onShown()
}

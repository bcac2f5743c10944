/*
 * Shows a message in a snackbar, then runs onDismiss once the snackbar is gone.
 */
package features.contact.android

import androidx.compose.material3.SnackbarHostState

private suspend fun showSnackbarThenDismiss(
    snackbarHostState: SnackbarHostState,
    message: String,
    onDismiss: () -> Unit
) {
    // Suspends until the snackbar closes. If the coroutine is cancelled here, onDismiss never
    // runs.
    snackbarHostState.showSnackbar(message)
    onDismiss()
}

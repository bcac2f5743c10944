/*
 * Holds one ContactUiState and, when invoked as a composable lambda, renders ContactErrorView with
 * that fixed state.
 */
package features.misc.contact

import androidx.compose.runtime.Composable
import viewmodels.misc.contact.ContactUiState

private class ContactErrorViewContent(
    val state: ContactUiState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ContactErrorView(state = state)
    }
}

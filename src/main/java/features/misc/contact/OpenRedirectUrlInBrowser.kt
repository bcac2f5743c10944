/*
 * Turns a redirect dialog's parameters into a browser request: it copies the current UI state with
 * OpenBrowserWithParams flagged true and holding params.redirectUrl, leaving every other field as
 * it was read.
 */
package features.misc.contact

import kotlinx.coroutines.flow.update
import viewmodels.misc.contact.ContactUiState
import viewmodels.misc.contact.ContactViewModel

internal class OpenRedirectUrlInBrowser(
    private val viewModel: ContactViewModel,
    private val params: ContactUiState.RedirectAlertDialogParams,
) : () -> Unit {
    override fun invoke() {
        val url = params.redirectUrl

        // The new state is built once from the current value, then set
        val newState =
            viewModel.uiState.value.copy(
                openBrowserWithParams =
                    ContactUiState.OpenBrowserWithParams(true, url),
            )
        viewModel.uiState.update { newState }
    }
}

package features.contact.android

import features.contact.ContactUiState
import features.contact.ContactViewModel

import kotlinx.coroutines.flow.update

/**
 * The target URL is fixed at construction from params, so each dialog needs its own instance.
 */
internal class OpenRedirectBrowserAction(
    private val viewModel: ContactViewModel,
    private val params: ContactUiState.RedirectAlertDialogParams
) : () -> Unit {
    override fun invoke() {
        // The new state is built once from the current value before it is set
        val state = viewModel.mutableUiState.value.copy(
            openBrowserWithParams = ContactUiState.OpenBrowserWithParams(
                url = params.redirectUrl
            )
        )
        // Only openBrowserWithParams changes, to params.redirectUrl.
        viewModel.mutableUiState.update { state }
    }
}

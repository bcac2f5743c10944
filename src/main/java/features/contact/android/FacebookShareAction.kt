/*
 * Handles a Facebook share tap by first logging a click with a string array looked up by path,
 * then storing redirect parameters that pair an app URL with a browser URL in the UI state.
 */
package features.contact.android

import features.contact.ContactUiState
import features.contact.ContactViewModel

import kotlinx.coroutines.flow.update

import services.resourcesProvider.strings.AndroidStrings
import services.tracking.AndroidTrackingUtils

internal class FacebookShareAction(
    private val viewModel: ContactViewModel
) : () -> Unit {
    override fun invoke() {
        (viewModel.trackingUtils as AndroidTrackingUtils).trackClick((viewModel.strings as AndroidStrings).getStringArray(path = "ContactsEtBoutiques_PartageFacebook_TC_Click"))
        // The new state is built once from the current value before it is set
        val state = viewModel.mutableUiState.value.copy(
            redirectWithParams = ContactUiState.RedirectWithParams(
                urlApp = "fb://page/1234567890",
                urlBrowser = "https://www.facebook.com/exampleenergy"
            )
        )
        // The lambda ignores its argument, so the copy built above replaces the state wholesale.
        viewModel.mutableUiState.update { state }
    }
}

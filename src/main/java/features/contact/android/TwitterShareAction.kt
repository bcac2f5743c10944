/*
 * Handles a Twitter share tap by recording a click with a string array looked up by path, then
 * writing app and browser URLs into twitterRedirectWithParams, a field separate from
 * redirectWithParams.
 */
package features.contact.android

import features.contact.ContactUiState
import features.contact.ContactViewModel

import kotlinx.coroutines.flow.update

import services.resourcesProvider.strings.AndroidStrings
import services.tracking.AndroidTrackingUtils

internal class TwitterShareAction(
    private val viewModel: ContactViewModel
) : () -> Unit {
    override fun invoke() {
        (viewModel.trackingUtils as AndroidTrackingUtils).trackClick((viewModel.strings as AndroidStrings).getStringArray(path = "ContactsEtBoutiques_PartageTwitter_TC_Click"))
        // The new state is built once from the current value before it is set
        val state = viewModel.mutableUiState.value.copy(
            twitterRedirectWithParams = ContactUiState.RedirectWithParams(
                urlApp = "twitter://user?user_id=1234567890",
                urlBrowser = "https://twitter.com/ExampleEnergy"
            )
        )
        // Update replaces the state with the copy made above, ignoring the value it is handed.
        viewModel.mutableUiState.update { state }
    }
}

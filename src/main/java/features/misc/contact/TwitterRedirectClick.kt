/*
 * Records a Twitter click through the tracking utilities, then sets redirectTwitterWithParams in
 * the UI state to a redirect flagged true that carries an app URI and a web URL. Tracking runs
 * first and requires the tracking utilities to be a CommonTrackingUtilsImpl.
 */
package features.misc.contact

import kotlinx.coroutines.flow.update
import services.tracking.CommonTrackingUtilsImpl
import viewmodels.misc.contact.ContactUiState
import viewmodels.misc.contact.ContactViewModel

internal class TwitterRedirectClick(
    private val viewModel: ContactViewModel,
) : () -> Unit {
    override fun invoke() {
        (viewModel.trackingUtils as CommonTrackingUtilsImpl).sendClickEvent(viewModel.trackingValues.twitterValues)

        // The new state is built once from the current value, then set
        val newState = viewModel.uiState.value.copy(redirectTwitterWithParams = ContactUiState.RedirectWithParams(true, "twitter://user?user_id=123456789", "https://twitter.com/ExampleCompany"))
        // If the tracking cast above throws, this state change never happens.
        viewModel.uiState.update { newState }
    }
}

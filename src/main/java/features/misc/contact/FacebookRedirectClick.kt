/*
 * Records a Facebook click through the tracking utilities, then sets redirectFacebookWithParams in
 * the UI state to a redirect flagged true that carries an app URI and a web URL. Tracking runs
 * first and requires the tracking utilities to be a CommonTrackingUtilsImpl.
 */
package features.misc.contact

import kotlinx.coroutines.flow.update
import services.tracking.CommonTrackingUtilsImpl
import viewmodels.misc.contact.ContactUiState
import viewmodels.misc.contact.ContactViewModel

internal class FacebookRedirectClick(
    private val viewModel: ContactViewModel,
) : () -> Unit {
    override fun invoke() {
        (viewModel.trackingUtils as CommonTrackingUtilsImpl).sendClickEvent(viewModel.trackingValues.facebookValues)

        // The new state is built once from the current value, then set
        val newState = viewModel.uiState.value.copy(redirectFacebookWithParams = ContactUiState.RedirectWithParams(true, "fb://page/123456789012345", "https://www.facebook.com/examplecompany"))
        // If the tracking cast above throws, this state change never happens.
        viewModel.uiState.update { newState }
    }
}

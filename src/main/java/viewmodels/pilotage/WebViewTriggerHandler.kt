/*
 * Prepares the UI before a webview is shown. It sends a pilotage page view when the type is
 * PILOTAGE, sets the state to loading and marks the view as embedded.
 */
package viewmodels.pilotage

import kotlinx.coroutines.flow.update

import services.tracking.CommonTrackingUtilsImpl
import services.webview.entities.WebViewTypeEnum

internal class WebViewTriggerHandler(private val viewModel: PilotageViewModel) {
    suspend operator fun invoke(webViewType: WebViewTypeEnum) {
        // Page views are only tracked for the pilotage webview
        if (webViewType == WebViewTypeEnum.PILOTAGE)
            (viewModel.trackingUtils as CommonTrackingUtilsImpl).sendPageViewEvent(viewModel.trackingValues.pilotageValues)

        // copy keeps every other field of the current state and changes only isLoading.
        viewModel.mutableUiState.update { it.copy(isLoading = true) }
        viewModel.setAsEmbeddedView()
    }
}

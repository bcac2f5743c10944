/*
 * Handles the promotion click. It sends the view model's tracking event parameters first, then
 * switches the web view type to on-boarding and shows the page.
 */
package features.pilotage

import services.tracking.CommonTrackingUtilsImpl
import services.webview.entities.WebViewTypeEnum

import viewmodels.pilotage.PilotageViewModel

/**
 * Tracks the promotion click, then shows the on-boarding web view.
 */
class PromotionViewModelTrackingAction(
    private val viewModel: PilotageViewModel
): () -> Unit {
    /**
     * trackingUtils must be a CommonTrackingUtilsImpl, or the cast throws.
     */
    override fun invoke() {
        (viewModel.trackingUtils as CommonTrackingUtilsImpl).trackEvent(viewModel.trackingData.eventParams)

        viewModel.setWebViewType(WebViewTypeEnum.ON_BOARDING)
        viewModel.showPage()
    }
}

package features.pilotage

import services.webview.entities.WebViewTypeEnum

import viewmodels.pilotage.PilotageViewModel

/**
 * Switches the web view to the off-boarding content and shows it.
 */
class ViewModelOffBoardingAction(
    private val viewModel: PilotageViewModel
): () -> Unit {
    override fun invoke() {
        // The type is set before showPage so the page shows off-boarding content.
        viewModel.setWebViewType(WebViewTypeEnum.OFF_BOARDING)
        viewModel.showPage()
    }
}

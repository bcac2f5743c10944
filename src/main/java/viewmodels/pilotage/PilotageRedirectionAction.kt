package viewmodels.pilotage

import services.webview.entities.WebViewTypeEnum

/**
 * Emits PILOTAGE on the view model's web view display trigger to request the dashboard web view.
 */
class PilotageRedirectionAction(
    private val viewModel: PilotageViewModel,
) {
    suspend operator fun invoke() {
        viewModel.webViewDisplayingTrigger.emit(WebViewTypeEnum.PILOTAGE)
    }
}

package viewmodels.pilotage

import services.webview.entities.WebViewTypeEnum

/**
 * Emits PILOTAGE on the display trigger, the same request that PilotageRedirectionAction sends.
 */
class PilotageRedirectionFallbackAction(
    private val viewModel: PilotageViewModel,
) {
    suspend operator fun invoke() {
        viewModel.webViewDisplayingTrigger.emit(WebViewTypeEnum.PILOTAGE)
    }
}

/*
 * Asks the pilotage view model to show the off-boarding web view by emitting OFF_BOARDING on its
 * display trigger.
 */
package viewmodels.pilotage

import services.webview.entities.WebViewTypeEnum

/**
 * Pilotage viewmodel offboarding onclick action
 */
class OffBoardingClickAction(
    private val viewModel: PilotageViewModel,
) {
    suspend operator fun invoke() {
        viewModel.webViewDisplayingTrigger.emit(WebViewTypeEnum.OFF_BOARDING)
    }
}

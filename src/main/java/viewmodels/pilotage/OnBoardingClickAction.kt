/*
 * Asks the pilotage view model to show the onboarding web view by emitting ON_BOARDING on its
 * display trigger.
 */
package viewmodels.pilotage

import services.webview.entities.WebViewTypeEnum

/**
 * Pilotage viewmodel onboarding onclick action
 */
class OnBoardingClickAction(
    private val viewModel: PilotageViewModel,
) {
    suspend operator fun invoke() {
        viewModel.webViewDisplayingTrigger.emit(WebViewTypeEnum.ON_BOARDING)
    }
}

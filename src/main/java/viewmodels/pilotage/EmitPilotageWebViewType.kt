/*
 * Emits PILOTAGE into the view model's webViewDisplayingTrigger from a suspending call.
 */
package viewmodels.pilotage

import services.webview.entities.WebViewTypeEnum

internal suspend fun PilotageViewModel.emitPilotageWebViewType() {
    webViewDisplayingTrigger.emit(WebViewTypeEnum.PILOTAGE)
}

/*
 * Emits PROGRAM_AUTO into webViewDisplayingTrigger, the same trigger the pilotage emitter feeds.
 */
package viewmodels.pilotage

import services.webview.entities.WebViewTypeEnum

internal suspend fun PilotageViewModel.emitProgramAutoWebViewType() {
    webViewDisplayingTrigger.emit(WebViewTypeEnum.PROGRAM_AUTO)
}

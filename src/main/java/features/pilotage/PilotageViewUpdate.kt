/*
 * Loads params.url into the given WebView and sends params.headers as extra request headers.
 */
package features.pilotage

import android.webkit.WebView

import viewmodels.pilotage.PilotageControlUiState

/**
 * Loads the pilotage URL with its authentication headers.
 */
class PilotageViewUpdate(
    private val params: PilotageControlUiState.WebViewWithParams
): (WebView) -> Unit {
    override fun invoke(view: WebView) {

        val webView = params.url
        // Copies each header into a mutable map, so a repeated key keeps its last value.
        val headersMap = mutableMapOf<String, String>().apply {
            params.headers.forEach {
                put(it.key, it.value)
            }
        }
        view.loadUrl(webView, headersMap)
    }
}

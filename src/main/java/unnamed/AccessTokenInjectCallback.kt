/*
 * Once the script this callback was passed to returns (its value is ignored), logs a debug line,
 * then evaluates params.refreshTokenJsEvent in the same WebView, with WebViewLogCallback(0)
 * receiving that second result.
 */
package unnamed

import android.webkit.ValueCallback
import android.webkit.WebView

import com.zalvonex.edfetmoi.services.observability.log.LogUtils

import viewmodels.pilotage.PilotageUiState

class AccessTokenInjectCallback(
    val webView: WebView,
    val params: PilotageUiState.WebViewWithParams
): ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        LogUtils.logDebug("Fresh access token added in webview session storage")
        @Suppress("UNCHECKED_CAST")
        webView.evaluateJavascript(params.refreshTokenJsEvent, WebViewLogCallback(0) as ValueCallback<String>)
    }
}

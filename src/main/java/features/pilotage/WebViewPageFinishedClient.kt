/*
 * Removes the finished page's view from the held WebView once a URL containing "confirm?" loads;
 * null or other URLs get default handling.
 */
package features.pilotage

import android.webkit.WebView
import android.webkit.WebViewClient

class WebViewPageFinishedClient(
    private val webView: WebView,
) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        if (url != null && url.contains("confirm?")) {
            webView.removeView(view)
        } else {
            super.onPageFinished(view, url)
        }
    }
}

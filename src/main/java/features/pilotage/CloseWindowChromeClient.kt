/*
 * Hides the WebView whose page requests a window close, then defers to the default handling.
 */
package features.pilotage

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

class CloseWindowChromeClient : WebChromeClient() {
    override fun onCloseWindow(window: WebView?) {
        window?.visibility = View.GONE
        super.onCloseWindow(window)
    }
}

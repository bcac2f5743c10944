/*
 * WebView value callback that ignores the received string and writes one fixed debug message
 * through LogUtils, chosen by the variant: 0 logs the access-token update notice and any other
 * value logs the session-data notice.
 */
package unnamed;

import android.webkit.ValueCallback;

import com.zalvonex.edfetmoi.services.observability.log.LogUtils;


public final class WebViewLogCallback implements ValueCallback<String> {
    public final int variant;

    public WebViewLogCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onReceiveValue(String result) {
        switch (this.variant) {
            case 0:
                // A non-String value fails with ClassCastException before anything is
                // logged.
                LogUtils.logDebug("Webview provider notified of access token update");
                return;
            default:
                LogUtils.logDebug("Session data added in Pilotage webview");
                return;
        }
    }
}

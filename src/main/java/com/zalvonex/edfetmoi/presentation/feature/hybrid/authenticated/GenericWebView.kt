/*
 * A WebView that enables JavaScript, DOM storage, and file and content access. It clears all
 * cookies when created while still accepting new ones. It remembers the last requested URL so that
 * reload() repeats it through loadUrl. Headers from the two-argument loadUrl are stored with that
 * URL. Later plain loads resend them when the target has the same scheme, host and port.
 */
package com.zalvonex.edfetmoi.presentation.feature.hybrid.authenticated

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.WebView
import timber.log.Timber

class GenericWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs, 0) {
    var currentUrl: String? = null
    /**
     * Headers collected from header loads; they are dropped when a header load targets another
     * origin.
     */
    val extraHeaders: MutableMap<String, String>
    /**
     * URL of the latest header load, used as the origin to compare against.
     */
    private var extraHeadersUrl: String? = null

    init {
        extraHeaders = mutableMapOf()

        with(settings) {
            javaScriptEnabled = true
            allowContentAccess = true
            domStorageEnabled = true
            allowFileAccess = true
        }
        CookieManager.getInstance().apply {
            removeAllCookies(null)
            removeSessionCookies(null)
            setAcceptCookie(true)
        }
    }


    override fun loadUrl(url: String) {
        Timber.i("load url : $url")
        currentUrl = url
        // Headers given to an earlier load are sent again to the same origin
        val headersUrl = extraHeadersUrl
        if (extraHeaders.isEmpty() || headersUrl == null || !isSameOrigin(headersUrl, url)) {
            super.loadUrl(url)
        } else {
            super.loadUrl(url, extraHeaders)
        }
    }

    override fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>) {
        Timber.i("load url : $url")
        currentUrl = url
        val headersUrl = extraHeadersUrl
        // For the same origin, new headers are merged over the stored ones, but this request
        // itself sends only additionalHttpHeaders.
        if (headersUrl != null && !isSameOrigin(headersUrl, url)) {
            extraHeaders.clear()
        }
        extraHeaders.putAll(additionalHttpHeaders)
        extraHeadersUrl = url
        super.loadUrl(url, additionalHttpHeaders)
    }

    private fun isSameOrigin(first: String, second: String): Boolean {
        val a = Uri.parse(first)
        val b = Uri.parse(second)
        val hostA = a.host ?: return false
        val hostB = b.host ?: return false
        return a.scheme.equals(b.scheme, ignoreCase = true) &&
                hostA.equals(hostB, ignoreCase = true) &&
                a.port == b.port
    }

    override fun reload() {
        // Does nothing before the first load. Otherwise it reloads through loadUrl so stored
        // headers are applied.
        currentUrl?.let {
            loadUrl(it)
        }
    }

}

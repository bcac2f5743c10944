package com.zalvonex.edfetmoi.presentation.common.webview

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.util.AttributeSet
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import java.lang.ref.WeakReference

/**
 * A WebView that also tells a [Listener] what a WebViewClient does not: the page's icon, a file
 * to download, a page that failed to load, the URL shown, and a request to bring the page's host
 * back to its top (the page's "jsInterface" asks for it, or a new URL is loaded).
 *
 * The hybrid screens' web clients are both the WebViewClient and the Listener; the client set
 * with [setWebViewClient] keeps every callback, and load errors and URL changes are reported to
 * the listener as well.
 */
open class AdvancedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    interface Listener {
        fun onPageIconReceived(url: String, icon: Bitmap)

        fun onDownloadRequested(url: String, userAgent: String, contentDisposition: String, mimeType: String, contentLength: Long)

        fun onLoadError(errorCode: Int, description: String, failingUrl: String)

        fun onUrlChanged(url: String)

        fun scrollToTop(url: String)
    }

    private var listener: Listener? = null

    /** The screen's activity, kept weakly: the web view never keeps a closed screen alive. */
    private var activityRef: WeakReference<Activity>? = null

    /** [listener] gets the web view's events while [activity] is open. */
    fun setListener(activity: Activity, listener: Listener) {
        this.activityRef = WeakReference(activity)
        this.listener = listener
        setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            currentListener()?.onDownloadRequested(
                url.orEmpty(), userAgent.orEmpty(), contentDisposition.orEmpty(), mimeType.orEmpty(), contentLength
            )
        }
        webChromeClient = object : WebChromeClient() {
            override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
                if (icon != null) currentListener()?.onPageIconReceived(view?.url.orEmpty(), icon)
            }
        }
    }

    /** The listener, or null once its activity is finishing or gone. */
    private fun currentListener(): Listener? {
        val activity = activityRef?.get() ?: return null
        return if (activity.isFinishing) null else listener
    }

    /** The page's host is brought back to its top for [url] (asked by the page or a new URL). */
    fun requestScrollToTop(url: String?) {
        post { currentListener()?.scrollToTop(url ?: this.url.orEmpty()) }
    }

    override fun loadUrl(url: String) {
        super.loadUrl(url)
        currentListener()?.scrollToTop(url)
    }

    override fun setWebViewClient(client: WebViewClient) {
        super.setWebViewClient(ForwardingClient(client))
    }

    /** Hands every callback to the screen's client and reports errors and URL changes. */
    private inner class ForwardingClient(private val client: WebViewClient) : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) =
            client.onPageStarted(view, url, favicon)

        override fun onPageFinished(view: WebView?, url: String?) = client.onPageFinished(view, url)

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
            client.shouldOverrideUrlLoading(view, url)

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
            client.shouldOverrideUrlLoading(view, request)

        @Deprecated("Deprecated in Java")
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            client.onReceivedError(view, errorCode, description, failingUrl)
            currentListener()?.onLoadError(errorCode, description.orEmpty(), failingUrl.orEmpty())
        }

        @TargetApi(Build.VERSION_CODES.M)
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            client.onReceivedError(view, request, error)
            if (request?.isForMainFrame == true && error != null) {
                currentListener()?.onLoadError(error.errorCode, error.description?.toString().orEmpty(), request.url?.toString().orEmpty())
            }
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) =
            client.onReceivedHttpError(view, request, errorResponse)

        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? =
            client.shouldInterceptRequest(view, request)

        override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) =
            client.onReceivedHttpAuthRequest(view, handler, host, realm)

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) =
            client.onReceivedSslError(view, handler, error)

        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            client.doUpdateVisitedHistory(view, url, isReload)
            if (url != null) currentListener()?.onUrlChanged(url)
        }
    }
}

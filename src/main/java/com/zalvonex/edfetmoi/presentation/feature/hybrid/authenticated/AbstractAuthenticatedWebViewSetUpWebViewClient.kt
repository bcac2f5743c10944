package com.zalvonex.edfetmoi.presentation.feature.hybrid.authenticated

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Web view client of an authenticated page that ends on an exit address: reaching [exitUrl] closes
 * the page (the screen below is refreshed, then shown again); every other address loads in the
 * web view. The loader goes once a page has finished; the finish and the HTTP errors are also
 * handed to [loadUrl], which reports them.
 */
class AbstractAuthenticatedWebViewSetUpWebViewClient(
    private val fragment: AbstractAuthenticatedWebView,
    private val exitUrl: String,
    private val loadUrl: AbstractAuthenticatedWebViewLoadUrl
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        handle(request?.url?.toString())

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean = handle(url)

    private fun handle(url: String?): Boolean {
        if (url == null || !url.startsWith(exitUrl)) return false
        val activity = fragment.activity ?: return true
        WebViewNavigator.refreshFragmentAndGoBack(activity)
        return true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        loadUrl.onPageFinished(view, url)
        if (fragment.isAdded) fragment.showLoader(false)
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        loadUrl.onReceivedHttpError(view, request, errorResponse)
    }
}

package com.zalvonex.edfetmoi.presentation.feature.hybrid.authenticated

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dynatrace.android.agent.DTXAction

/**
 * Web view client that closes the monitoring actions of a page load: [actionURL] (the page's
 * address) and [actionCall] (the call named after the page's key, [actionName]), which reports
 * the HTTP code of the page: 200 once it has finished, the error status when the main page fails.
 */
class AbstractAuthenticatedWebViewLoadUrl(
    private val actionURL: DTXAction?,
    private val actionCall: DTXAction?,
    private val actionName: String?
) : WebViewClient() {

    private var closed = false

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        close(200)
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        if (request?.isForMainFrame == true) close(errorResponse?.statusCode ?: 0)
    }

    /** Each action is left once, with the first code reported. */
    private fun close(httpCode: Int) {
        if (closed) return
        closed = true
        actionURL?.leaveAction()
        actionCall?.reportValue("httpCode_$actionName", httpCode)
        actionCall?.leaveAction()
    }
}

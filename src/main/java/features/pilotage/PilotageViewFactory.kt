/*
 * Builds the WebView for the pilotage screen. It clears the cache, seeds cookies for params.url,
 * turns on JavaScript, DOM storage and multiple windows, and keeps the view hidden until a page
 * finishes. On each finish the view is shown, loadingState drops to false and the session-storage
 * script runs. Only the first finish, guarded by the shared loadedFlag, starts evaluating every
 * script the view model emits. Link clicks, history updates and load errors go to the view model,
 * with navigating and showsDashboard choosing between dashboard and page. Pop-up requests get a
 * child WebView added to the calling view.
 */
package features.pilotage

import android.content.Context
import android.os.Message
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.widget.ConstraintLayout

import com.zalvonex.edfetmoi.services.observability.log.LogUtils

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import unnamed.JsResultCallback
import unnamed.ScriptResultCallback

import viewmodels.pilotage.PilotageControlUiState
import viewmodels.pilotage.PilotageViewModel

/**
 * Creates the pilotage web view with its cookies, settings and clients.
 */
class PilotageViewFactory(
    private val params: PilotageControlUiState.WebViewWithParams,
    private val loadingState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val loadedFlag: Ref.ObjectRef<MutableState<Boolean>>,
    private val viewModel: PilotageViewModel,
    private val navigating: MutableState<Boolean>,
    private val showsDashboard: Boolean
): (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        val webView = WebView(context).apply {
            this.clearCache(true)
            // Hidden until onPageFinished makes it visible.
            this.visibility = View.GONE
            val cookieManager = CookieManager.getInstance()
            cookieManager.apply {
                setAcceptCookie(true)
                params.cookies.forEach {
                    // Each cookie is set as a header-style string, so name "a", value "b" and
                    // attributes "Path=/" give "a=b; Path=/".
                    cookieManager.setCookie(params.url, "${it.name}=${it.value}; ${it.attributes}")
                }
            }
            settings.apply {
                visibility = View.GONE
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                setSupportMultipleWindows(true)
                allowContentAccess = true
                domStorageEnabled = true
            }
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    view?.visibility = View.VISIBLE
                    loadingState.value = false
                    // Init session data
                    evaluateJavascript(params.sessionStorageInitSessionData, ScriptResultCallback(1))

                    // Execute the scripts emitted by the view model, only once
                    scope.launch {
                        // loadedFlag lives outside this factory, so it persists across page loads.
                        // It is set before collecting because collect suspends for as long as the
                        // flow emits, and a later page finish must not start a second collector.
                        if (!loadedFlag.element.value) {
                            loadedFlag.element.value = true

                            // Each emitted script runs in this same WebView, and its result goes
                            // to a JsResultCallback that holds the view and params.
                            viewModel.getScriptResults().collect {
                                evaluateJavascript(
                                    it,
                                    JsResultCallback(
                                        webView = this@apply,
                                        webViewWithParams = params
                                    )
                                )
                            }
                        }
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // A null request gives the string "null", not an empty one, so only an empty
                    // Uri string reaches the isEmpty branch.
                    val url = request?.url.toString()
                    val isAndroidCustomScheme = url.startsWith("exampleapp://")
                    // While navigating, or for an empty URL, the default client decides, which
                    // lets the WebView load the URL itself.
                    if (navigating.value || url.isEmpty()) {
                        return super.shouldOverrideUrlLoading(view, request)
                    }
                    val originalUrl =
                        view?.originalUrl?.toString().orEmpty()
                    // Classifies by the URL the view first loaded, before any redirects.
                    // CONNECTION is checked first, so "…?route=EDITION&route=CONNECTION" gives
                    // "CONNECTION".
                    val routeType = when {
                        originalUrl.contains("route=CONNECTION") -> "CONNECTION"
                        originalUrl.contains("route=EDITION") -> "EDITION"
                        else -> "OTHER"
                    }
                    viewModel.handleUrlOverride(url, routeType, isAndroidCustomScheme)
                    // Returning true stops the WebView from loading the URL, leaving navigation
                    // entirely to the view model.
                    return true
                }

                override fun doUpdateVisitedHistory(
                    view: WebView?,
                    url: String?,
                    isReload: Boolean
                ) {
                    super.doUpdateVisitedHistory(view, url, isReload)
                    if (navigating.value || showsDashboard || url.toString().contains("#/dashboard")) {
                        viewModel.showDashboard()
                    } else {
                        viewModel.showPage()
                    }
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // This callback also fires for failed subresource requests, so any failing
                    // request, not just the main page, reaches handleDashboardUrl.
                    handleDashboardUrl(
                        url = request?.url.toString(),
                        viewModel = viewModel,
                        navigating = navigating
                    )
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    response: WebResourceResponse?
                ) {
                    super.onReceivedHttpError(view, request, response)
                    // HTTP error statuses take the same route as network errors.
                    handleDashboardUrl(
                        url = request?.url.toString(),
                        viewModel = viewModel,
                        navigating = navigating
                    )
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onCreateWindow(
                    view: WebView,
                    isDialog: Boolean,
                    isUserGesture: Boolean,
                    resultMsg: Message
                ): Boolean {
                    // The child gets the same script and window settings as the parent but no
                    // cache clearing, cookies or hidden start, and it fills its parent.
                    val newWebView = WebView(context)
                    newWebView.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT)
                    val webSettings = newWebView.getSettings()
                    webSettings.apply {
                        javaScriptEnabled = true
                        javaScriptCanOpenWindowsAutomatically = true
                        setSupportMultipleWindows(true)
                        allowContentAccess = true
                        domStorageEnabled = true
                    }
                    newWebView.webViewClient = CreateNewWebViewClient(newWebView)
                    newWebView.webChromeClient = CreateNewWebViewChromeClient()
                    view.addView(newWebView)
                    // The WebView attaches the new window only after the transport carries the
                    // child and the message is sent.
                    val transport = resultMsg.obj as WebView.WebViewTransport
                    transport.webView = newWebView
                    try {
                        resultMsg.sendToTarget()
                    } catch (e: NullPointerException) {
                        // The failure is only logged, and the method still reports that a window
                        // was created.
                        LogUtils.error("resultMsg.sendToTarget() : " + e.localizedMessage)
                    }
                    // True tells the WebView that this client handled the window request.
                    return true
                }
            }
        }
        return webView
    }
}

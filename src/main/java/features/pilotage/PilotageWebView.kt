/*
 * Shows a loader until a WebView finishes its first page, loading a URL with cookies and headers
 * taken from the UI state. After each page finishes, it injects session data and keeps injecting
 * refreshed tokens while the lifecycle is active. Link navigations go to the view model instead of
 * the WebView. History updates switch the view model between embedded and full-page layout. Load
 * failures on tracked pages set a shared error flag, which stops the interception of navigations.
 * Script-opened windows become child WebViews attached to the main one.
 */
package features.pilotage

import android.content.Context
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.zalvonex.edfetmoi.services.observability.log.LogUtils

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import services.composeUtils.components.GenericLoader
import services.resourcesProvider.strings.AndroidStrings
import services.webview.entities.WebViewTypeEnum

import unnamed.AccessTokenInjectCallback
import unnamed.WebViewLogCallback

import viewmodels.pilotage.PilotageUiState
import viewmodels.pilotage.PilotageViewModel

@Composable
fun PilotageWebView(
    params: PilotageUiState.WebViewWithParams,
    viewModel: PilotageViewModel,
    isReturning: Boolean
) {
    // Scopes the token collection to this lifecycle owner so that collection pauses and resumes
    // with it.
    val owner = LocalLifecycleOwner.current

    // The loader is remembered across recompositions and starts shown. The first onPageFinished
    // sets it to false.
    val showLoader = remember { mutableStateOf(true) }
    if (showLoader.value)
        GenericLoader()

    // Holds the token-refresh collector. onPageFinished cancels it before launching a new one, so
    // each finished page replaces the previous collector.
    var runningJob: Job = Job()
    val didReceiveError = remember { mutableStateOf(false) }

    // Runs on every recomposition, so an error flag set by an earlier load is cleared whenever
    // this composable runs again. The WebView callbacks read this same remembered state.
    didReceiveError.value = false

    AndroidView(
        factory = { context: Context ->
            val myWebView = WebView(context).apply {
                clearCache(true)

                // The view stays hidden until the first page finishes, so only the loader is
                // visible before then.
                visibility = View.GONE

                // The factory runs before the update block calls loadUrl, so these cookies are
                // present for the first request to params.url.
                CookieManager.getInstance().run {
                    setAcceptCookie(true)
                    params.cookies.forEach {
                        // Each cookie is a raw string such as "sid=abc; Path=/", set as given.
                        setCookie(params.url, it)
                    }
                }

                settings.apply {
                    visibility = View.GONE
                    javaScriptEnabled = true
                    // Together with multiple-window support, this routes window.open from scripts
                    // to onCreateWindow below.
                    javaScriptCanOpenWindowsAutomatically = true
                    setSupportMultipleWindows(true)
                    allowContentAccess = false
                    domStorageEnabled = true
                }

                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        view?.visibility = View.VISIBLE
                        showLoader.value = false
                        // Runs the session-storage setup script after every finished page,
                        // including redirects, with a log callback created with the argument 1.
                        evaluateJavascript(
                            params.sessionStorageInitSessionData,
                            WebViewLogCallback(1)
                        )
                        runningJob.cancel()
                        // flowWithLifecycle stops collecting when the lifecycle drops below
                        // STARTED and restarts when it returns. Each emitted string is evaluated
                        // as script in this WebView.
                        runningJob = owner.lifecycleScope.launch {
                            viewModel.getJsFormatedRefreshedTokenPeriodically()
                                .flowWithLifecycle(owner.lifecycle)
                                .collect {
                                    evaluateJavascript(it, AccessTokenInjectCallback(this@apply, params))
                                }
                        }
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        // A null request turns into the string "null", which is not empty and
                        // therefore takes the first branch.
                        val url: String = request?.url.toString()
                        val urlEntered = url.startsWith("exampleapp://")
                        // Returning true cancels the WebView's own navigation and leaves the
                        // decision to the view model. Once an error is flagged, the default
                        // handling lets the WebView load the URL itself.
                        return if (!didReceiveError.value && url.isNotEmpty()) {
                            val oldUrl = view?.originalUrl.toString()
                            viewModel.onWebviewRedirection(url, oldUrl, urlEntered)
                            true
                        } else super.shouldOverrideUrlLoading(view, request)
                    }

                    override fun doUpdateVisitedHistory(
                        view: WebView?,
                        url: String?,
                        isReload: Boolean
                    ) {
                        super.doUpdateVisitedHistory(view, url, isReload)
                        // For example, a URL ending in "#/dashboard" selects the embedded view. A
                        // URL such as ".../#/routines" selects the full-page view only when there
                        // is no error and isReturning is false.
                        if (didReceiveError.value || isReturning || url.toString()
                                .contains("#/dashboard")
                        )
                            viewModel.setAsEmbeddedView()
                        else
                            viewModel.setAsFullPageView()

                    }

                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                    ) {
                        super.onReceivedError(view, request, error)
                        // The URL checked is the failing request's own URL, which may be a
                        // subresource rather than the main page.
                        handleUnavailableRedirect(request?.url.toString(), viewModel, didReceiveError)
                    }

                    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                        super.onReceivedHttpError(view, request, errorResponse)
                        // HTTP error responses go through the same filter as network errors.
                        handleUnavailableRedirect(request?.url.toString(), viewModel, didReceiveError)
                    }
                }

                webChromeClient = object : WebChromeClient() {
                    override fun onCreateWindow(
                        view: WebView,
                        isDialog: Boolean,
                        isUserGesture: Boolean,
                        resultMsg: Message
                    ): Boolean {

                        // The popup fills its parent and uses the same script settings as the main
                        // view. It does not get the cookie setup or the hidden start that the main
                        // view has.
                        val childView = WebView(context).apply {
                            layoutParams = ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                                ConstraintLayout.LayoutParams.MATCH_PARENT
                            )

                            this.settings.apply {
                                javaScriptEnabled = true
                                javaScriptCanOpenWindowsAutomatically = true
                                setSupportMultipleWindows(true)
                                allowContentAccess = false
                                domStorageEnabled = true
                            }

                            webViewClient = object : WebViewClient() {
                                override fun onPageFinished(view: WebView?, url: String?) {
                                    // When a popup page's URL contains "confirm?", the popup is
                                    // detached from its parent instead of getting the normal
                                    // finish handling. It is not destroyed here.
                                    if (!(url != null && url.contains("confirm?"))) {
                                        super.onPageFinished(view, url)
                                    } else {
                                        (view?.parent as? ViewGroup)?.removeView(view)
                                    }
                                }
                            }

                            webChromeClient = object : WebChromeClient() {
                                override fun onCloseWindow(window: WebView?) {
                                    // Closing a popup hides it, detaches it from the parent and
                                    // destroys it.
                                    window?.visibility = View.GONE
                                    super.onCloseWindow(window)
                                    (window?.parent as? ViewGroup)?.removeView(window)
                                    window?.destroy()
                                }
                            }
                        }
                        // The popup is added to the main WebView, which is a ViewGroup, so it is
                        // drawn over the page.
                        view.addView(childView)

                        // Handing the child through the transport and sending the message is what
                        // connects the new window to the script that opened it.
                        val transport = resultMsg.obj as WebView.WebViewTransport
                        transport.webView = childView

                        try {
                            resultMsg.sendToTarget()
                        } catch (e: NullPointerException) {
                            LogUtils.logDebug("resultMsg.sendToTarget() : ${e.localizedMessage}")
                        }



                        // True reports that a window was created, even when sending the message
                        // failed and was only logged.
                        return true
                    }
                }
            }

            myWebView
        },
        update = { wb ->
            val headers = mutableMapOf<String, String>()
            params.headers.forEach {
                // Each header string is split at its first colon. For example, "Authorization:
                // Bearer a:b" gives the key "Authorization" and the value "Bearer a:b". A string
                // with no colon uses the whole string as both key and value. When names repeat,
                // the last value wins.
                headers[it.substringBefore(':').trim()] = it.substringAfter(':').trim()
            }
            if (wb.tag != (params.url to headers)) {
                wb.tag = params.url to headers
                wb.loadUrl(params.url, headers)
            }
        }

    )

}

// Flags the load error and shows the unavailable-service message for the tracked pages.
private fun handleUnavailableRedirect(
    url: String,
    viewModel: PilotageViewModel,
    didReceiveError: MutableState<Boolean>
) {
    val filterUrl = arrayListOf("#/dashboard", "new-hdc", "#/routines")
    if (filterUrl.any { url.contains(it) }) {
        // Setting the flag makes later navigations use the default handling and keeps history
        // updates in the embedded view.
        didReceiveError.value = true
        viewModel.setAsEmbeddedView()
        // The error code depends on the current webview type. A missing webview or a missing type
        // falls back to the same code as the else branch.
        val emCode = viewModel.mutableUiState.value.webview?.webviewType?.let {
            when (it) {
                WebViewTypeEnum.HDC -> "EM_0100"
                WebViewTypeEnum.PORTFOLIO -> "EM_0130"
                else -> "EM_0110"
            }
        } ?: "EM_0110"
        (viewModel.strings as AndroidStrings)
            .resolve("msg_unavailable_service_title")
            .let { message ->
                viewModel.showError(message, emCode, false)
            }
    }
}

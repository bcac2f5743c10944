/*
 * Hosts Android WebViews inside Compose and shows a skeleton while a page loads. WebView sets
 * cookies for the target url, loads it with headers built from the header entities, and stops any
 * navigation whose URL contains exitUrl, then calls the callback. WebViewBnp checks each
 * navigation against three order endpoints through matchesEndpoint, writes the outcome into the
 * payment view model's state, then reads uiState to decide whether to stop and call onExitUrl. In
 * both, the client's page start and finish callbacks flip a remembered flag that turns the
 * skeleton on and off, and the update block reloads only when the tag stored on the view changes.
 */
package services.composeUtils.components

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import org.koin.compose.koinInject
import services.configuration.spi.PlatformInfo
import services.resourcesProvider.AndroidPlatformInfo
import services.webview.entities.AuthHeaderEntity
import services.webview.entities.AuthenticatedWebViewCookiesEntity
import viewmodels.misc.payment.PaymentUiState
import viewmodels.misc.payment.PaymentViewModel

@Composable
fun WebView(
    modifier: Modifier = Modifier,
    info : PlatformInfo = koinInject(),
    url: String,
    exitUrl: String?,
    onExitUrlLoading: () -> Unit,
    httpHeaders: List<AuthHeaderEntity>,
    cookies: List<AuthenticatedWebViewCookiesEntity>,
){
    // Written from the WebViewClient callbacks. Because it is Compose state, each change
    // recomposes this function and shows or hides the skeleton.
    val isLoading = remember { mutableStateOf(false) }

    if (isLoading.value) {
        WebViewSkeleton()
    }

    // factory runs once per view instance, so settings, cookies and the client are set up once.
    // update runs on each recomposition and decides whether to load again.
    AndroidView(
        factory = { context->
            WebView(context).apply {
                // The debugging switch is a static, process-wide setting, so once it is on it
                // applies to every WebView in the app.
                if((info as AndroidPlatformInfo).debuggable){
                    WebView.setWebContentsDebuggingEnabled(true)
                }

                this.getSettings().let{
                    it.javaScriptEnabled = true
                    it.allowContentAccess = true
                    it.domStorageEnabled = true
                    it.allowFileAccess = true
                }

                val cookieManager = CookieManager.getInstance()
                cookieManager.setAcceptCookie(true)

                // Each cookie value is stored against the page url before update calls loadUrl, so
                // the first request can carry it.
                cookies.forEach{
                    cookieManager.setCookie(url,it.value)
                }

                // Both shouldOverrideUrlLoading overloads are overridden, the request-based one
                // and the older string-based one, so the exit check runs whichever one the WebView
                // calls.
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {

                        if(exitUrl != null && request?.url.toString().contains(exitUrl)){
                            onExitUrlLoading()
                            return true
                        }

                        return super.shouldOverrideUrlLoading(view, request)
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        url: String?
                    ): Boolean {
                        if(exitUrl != null && url.toString().contains(exitUrl)){
                            onExitUrlLoading()
                            return true
                        }

                        return super.shouldOverrideUrlLoading(view, url)
                    }

                    override fun onPageFinished(
                        view: WebView?,
                        url: String?
                    ) {
                        super.onPageFinished(view, url)
                        isLoading.value = false
                    }

                    override fun onPageStarted(
                        view: WebView?,
                        url: String?,
                        favicon: Bitmap?
                    ) {
                        super.onPageStarted(view, url, favicon)
                        isLoading.value = true
                    }
                }
            }
        },
        modifier = modifier,
        update = {
            val headers = mutableMapOf<String, String>()
            for(header in httpHeaders){
                // Headers with a null key are dropped. On duplicate keys the later value wins.
                header.key?.let { headers.put(it, header.value) }
            }
            if (it.tag != (url to headers)) {
                // The tag holds the url and headers last loaded. Pair and map compare by value, so
                // a recomposition with the same url and equal headers does not reload, but a
                // change to either calls loadUrl again.
                it.tag = url to headers
                it.loadUrl(url,headers)
            }
        }
    )
}

@Composable
fun WebViewBnp(
    modifier: Modifier = Modifier,
    url: String,
    viewModel: PaymentViewModel,
    onExitUrl: () -> Unit,
){
    val isLoading = remember { mutableStateOf(false) }

    if (isLoading.value) {
        WebViewSkeleton()
    }

    AndroidView(
        factory = { context->
            WebView(context).apply {
                this.getSettings().let{
                    it.javaScriptEnabled = true
                    it.allowContentAccess = false
                    it.domStorageEnabled = true
                    it.allowFileAccess = false
                }

                CookieManager.getInstance().setAcceptCookie(true)
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {

                        val requestUri = request?.url

                        requestUri?.let{
                            // The three endpoints differ in path, so at most one of these checks
                            // matches a given URI.
                            if(matchesEndpoint(it, "https://bnp.com/order/success")){
                                viewModel.state.value = PaymentUiState(exitOnSuccess = true)
                            }
                            if(matchesEndpoint(it, "https://bnp.com/order/failed")){
                                viewModel.state.value = PaymentUiState(exitOnError = true)
                            }
                            if(matchesEndpoint(it, "https://bnp.com/order/canceled")){
                                viewModel.state.value = PaymentUiState(exitOnCancellation = true)
                            }
                        }

                        // The exit decision reads uiState, not the match above. It acts on
                        // whatever flags uiState holds at this moment.
                        if(viewModel.uiState.value.exitOnCancellation
                            || viewModel.uiState.value.exitOnSuccess
                            || viewModel.uiState.value.exitOnError
                        ){
                            // Returning true keeps the WebView from loading the endpoint page
                            // after the exit callback runs.
                            onExitUrl()
                            return true
                        }

                        return super.shouldOverrideUrlLoading(view, request)
                    }

                    override fun onPageFinished(
                        view: WebView?,
                        url: String?
                    ) {
                        super.onPageFinished(view, url)
                        isLoading.value = false
                    }

                    override fun onPageStarted(
                        view: WebView?,
                        url: String?,
                        favicon: Bitmap?
                    ) {
                        super.onPageStarted(view, url, favicon)
                        isLoading.value = true
                    }
                }
            }
        },
        modifier = modifier,
        update = {
            if (it.tag != url) {
                // Only the url is tagged, so a recomposition with the same url leaves the current
                // page in place.
                it.tag = url
                it.loadUrl(url)
            }
        }
    )
}

/**
 * Scheme and host compare without regard to case, and the path compares by prefix. For example,
 * endpoint path "/order/success" matches "/order/success/123" and also "/order/successful", but
 * not "/order/failed". An endpoint that has no path always gives false.
 */
private fun matchesEndpoint(uri: Uri, endpoint: String): Boolean {
    val target = Uri.parse(endpoint)
    val targetPath = target.path ?: return false
    return uri.scheme.equals(target.scheme, ignoreCase = true)
        && uri.host.equals(target.host, ignoreCase = true)
        && uri.path?.startsWith(targetPath) == true
}

// Placeholder surface drawn above the web view while a page is loading
@Composable
fun WebViewSkeleton(){
    // fillMaxSize and zIndex(1F) let the empty surface cover the layout area and draw above
    // siblings with a lower zIndex.
    Surface(
        modifier = Modifier
            .fillMaxSize(fraction = 1f)
            .zIndex(1F)
    ) {

    }
}

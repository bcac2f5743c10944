/*
 * Shows the loyalty club page in an authenticated WebView, driven by three LiveData streams from
 * LoyaltyClubViewModel: web view state, URL routing type and club availability. A Start state sets
 * up the WebView, opens Dynatrace actions that time the load and carry its HTTP code, loads the
 * URL, and on the first finished page writes the session token into the page's sessionStorage. The
 * WebView client never follows links itself: each link goes to requestUrlLoading, and the view
 * model answers on urlType, either External (handed to the navigator) or Internal (loaded here
 * with a new client). ReloadSession writes the token again and then tells the page to refresh it.
 * The lateinit fields are filled from the Toothpick module built in modules and must be injected
 * before startViewModelObservations runs.
 */
package com.zalvonex.edfetmoi.presentation.feature.loyaltyclub

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.base.fragmentViewModel
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.databinding.FragmentWebViewBinding
import com.zalvonex.edfetmoi.domain.data.dashboard.loyaltyclub.LoyaltyClubWebViewViewState
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.common.error.ErrorFragment
import com.zalvonex.edfetmoi.presentation.feature.hybrid.authenticated.AbstractAuthenticatedWebView
import com.zalvonex.edfetmoi.presentation.feature.loyaltyclub.model.LoyaltyClubUrlType
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract
import javax.inject.Inject
import toothpick.config.Module
import toothpick.ktp.binding.module

/**
 * Needed because javaScriptEnabled is switched on in the Start branch below.
 */
@SuppressLint("SetJavaScriptEnabled")
class LoyaltyClubFragment : AbstractAuthenticatedWebView() {

    /**
     * Adds two bindings to the inherited modules: the contract ViewModel goes to the instance
     * returned by fragmentViewModel, and ViewNavigation goes to LoyaltyClubNavigator. The casts to
     * LoyaltyClubViewModel and LoyaltyClubNavigator later in this file work only while these
     * bindings stay as they are.
     */
    override val modules: Array<Module>
        get() = super.modules + module {
            bind(ILoyaltyClubContract.ViewModel::class.java).toInstance(fragmentViewModel<LoyaltyClubViewModel>())
            bind(ILoyaltyClubContract.ViewNavigation::class.java).to(LoyaltyClubNavigator::class.java)
        }

    @Inject
    lateinit var loyaltyClubViewModel: ILoyaltyClubContract.ViewModel
    @Inject
    lateinit var navigator: ILoyaltyClubContract.ViewNavigation
    @Inject
    lateinit var trackingUtils: TrackingUtils

    /**
     * distinctUntilChanged drops a state equal to the last one, so the same Start state arriving
     * twice does not clear the WebView and load it again.
     */
    override fun startViewModelObservations() {
        (loyaltyClubViewModel as LoyaltyClubViewModel).webViewState.distinctUntilChanged().observe(viewLifecycleOwner, Observer { viewState ->
            when (viewState) {
                is LoyaltyClubWebViewViewState.Loading -> {
                    showLoader(true)
                }
                is LoyaltyClubWebViewViewState.Start -> {
                    showLoader(false)
                    with(viewState.webViewViewState){
                        displayHeader(title, specialClient)
                        applyIdentificationData(viewState.url, eim)
                    }
                    // Load url
                    var isFirstLoading = true
                    val currentUrlLoading: String = viewState.url
                    val urlKey: String = viewState.urlKey
                    val accessToken: String = viewState.accessToken
                    // Two actions are opened. The first is named after the URL and is closed when
                    // the page finishes. The second is named "resp_" plus urlKey and carries the
                    // HTTP code. For example, urlKey "club" opens action "resp_club" and reports
                    // its value under "httpCode_club". Both values may be null, so every use of
                    // them goes through a safe call.
                    val h1: DTXAction? = Dynatrace.enterAction(currentUrlLoading)
                    val h2: DTXAction? = Dynatrace.enterAction("resp_" + urlKey)
                    (binding as FragmentWebViewBinding).webView.apply {
                        // Clears the back stack and the cache, including disk files, before each
                        // Start load, so the new session does not reuse pages or resources from
                        // the previous one.
                        clearHistory()
                        clearCache(true)
                        with(settings) {
                            javaScriptEnabled = true
                            javaScriptCanOpenWindowsAutomatically = true
                            // With window opening allowed for JavaScript, window.open and
                            // target=_blank links reach onCreateWindow below instead of loading in
                            // this view.
                            setSupportMultipleWindows(true)
                            domStorageEnabled = true
                        }
                        // Each download is handed to another app as an ACTION_VIEW intent on the
                        // download URL.
                        setDownloadListener { url, _, _, _, _ ->
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        }

                        webViewClient = object : WebViewClient() {
                            // Returning true cancels the WebView's own navigation. The page
                            // changes only when the view model answers on urlType. A null request
                            // sends null to requestUrlLoading.
                            override fun shouldOverrideUrlLoading(
                                view: WebView?,
                                request: WebResourceRequest?
                            ): Boolean {
                                (loyaltyClubViewModel as LoyaltyClubViewModel)
                                    .requestUrlLoading(request?.url?.toString())
                                return true
                            }

                            override fun onPageFinished(view: WebView?, url: String?) {

                                // Both actions are closed and 200 is reported before the isAdded
                                // check, so the timing is closed even after the fragment has left.
                                h1?.leaveAction()
                                h2?.reportValue("httpCode_" + urlKey, 200)
                                h2?.leaveAction()

                                // A page can finish after the fragment is detached. Returning here
                                // keeps the code from touching the loader and the binding at that
                                // point.
                                if (!isAdded) return
                                showLoader(false)
                                if (isFirstLoading) {
                                    injectSessionToken(accessToken) {
                                        isFirstLoading = false
                                    }
                                } else {
                                    showLoader(false)
                                }
                            }

                            // The loader shown here is hidden again in onPageFinished or
                            // onReceivedError.
                            override fun onPageStarted(
                                view: WebView?,
                                url: String?,
                                favicon: Bitmap?
                            ) {
                                super.onPageStarted(view, url, favicon)
                                showLoader(true)
                            }

                            // Hides the loader so that a failed load does not leave it showing.
                            override fun onReceivedError(
                                view: WebView?,
                                request: WebResourceRequest?,
                                error: WebResourceError?
                            ) {
                                super.onReceivedError(view, request, error)
                                showLoader(false)
                            }

                            override fun onReceivedHttpError(
                                view: WebView?,
                                request: WebResourceRequest?,
                                errorResponse: WebResourceResponse?
                            ) {
                                // Only main-frame responses are reported, so failing images or
                                // scripts do not overwrite the code of the page. The response
                                // action is closed on a main-frame error.
                                if (errorResponse != null && request?.isForMainFrame == true) {
                                    h2?.reportValue(
                                        "httpCode_" + urlKey,
                                        errorResponse.statusCode
                                    )
                                }
                                if (request?.isForMainFrame == true) h2?.leaveAction()
                                super.onReceivedHttpError(view, request, errorResponse)
                            }
                        }

                        webChromeClient = object : WebChromeClient() {

                            // Builds a throwaway WebView and passes it through the
                            // WebViewTransport in resultMsg, so the page's new window is attached
                            // to it. That view's client catches the first URL it is asked to load
                            // and opens it in another app. Returning true tells the WebView that a
                            // window was supplied.
                            override fun onCreateWindow(
                                view: WebView?,
                                isDialog: Boolean,
                                isUserGesture: Boolean,
                                resultMsg: Message?
                            ): Boolean {

                                // Links opened in a new window are handed to an external app
                                view?.context?.run {
                                    WebView(this)
                                        .apply {
                                            (resultMsg?.obj as WebView.WebViewTransport)
                                                .webView = this
                                            resultMsg?.sendToTarget()
                                        }.webViewClient = object : WebViewClient() {
                                            override fun shouldOverrideUrlLoading(
                                                newView: WebView?,
                                                request: WebResourceRequest?
                                            ): Boolean {
                                                open(request?.url.toString())
                                                return true
                                            }

                                            // This older String overload covers platforms that
                                            // still call it. A null url falls back to the default
                                            // behaviour.
                                            override fun shouldOverrideUrlLoading(
                                                view: WebView?,
                                                url: String?
                                            ): Boolean {
                                                url?.let {
                                                    open(url)
                                                    return true
                                                }
                                                return super.shouldOverrideUrlLoading(view, url)
                                            }

                                            private fun open(uriString: String) {
                                                // Gérer le cas particulier d'url commençant par blob:
                                                val uriStringV2 = if(uriString.startsWith("blob:")) {
                                                    uriString.substring(5)
                                                } else {
                                                    uriString
                                                }

                                                Intent(Intent.ACTION_VIEW, Uri.parse(uriStringV2))
                                                    .let { request ->
                                                        this@apply.context?.run {
                                                            startActivity(request)
                                                        }
                                                    }
                                            }
                                        }
                                }

                                return true
                            }
                        }

                        // Called after both clients are set, so the first page events of this load
                        // reach the callbacks above.
                        loadUrl(currentUrlLoading)
                    }
                }
                is LoyaltyClubWebViewViewState.ReloadSession -> {
                    // The token is stored first. Only in the callback, after the script has run,
                    // is the refresh message posted, so the page reads the new value. The second
                    // postMessage argument restricts delivery to the given origin.
                    injectSessionToken(viewState.accessToken) {
                        val origin: String = viewState.origin
                        val jsCode = "window.postMessage(\"{'token-refresh':true}\", \"$origin\");"
                        (binding as FragmentWebViewBinding).webView.evaluateJavascript(jsCode) {
                        }
                    }
                }
                is LoyaltyClubWebViewViewState.Rooted -> {
                    (navigator as LoyaltyClubNavigator).run {
                        // A rooted state replaces the page with the generic error fragment, using
                        // the title and message strings from the activity.
                        val fragmentToStart = ErrorFragment.newInstanceWithDefaults(
                            title = activity.getString(R.string.error_generic_title),
                            message = activity.getString(R.string.error_generic_message),
                            requestId = 12
                        )

                        showFragment(fragmentToStart, activity)
                    }
                }
                is LoyaltyClubWebViewViewState.Error -> {
                    // Hides the loader and shows the string resource from the state in errorView.
                    showLoader(false)
                    (binding as FragmentWebViewBinding).apply {
                        with(getString(viewState.errorMsg)) {
                            errorView.text = this
                            errorView.visibility = View.VISIBLE
                        }
                    }
                }
            }
        })

        (loyaltyClubViewModel as LoyaltyClubViewModel).urlType.observe(viewLifecycleOwner, Observer { viewState ->
            when(viewState) {
                is LoyaltyClubUrlType.External -> {
                    (navigator as LoyaltyClubNavigator).run {
                        // The URL leaves the app through the navigator, which also receives
                        // urlKey.
                        openExternalUrl(
                            uri = viewState.url.toUri(),
                            activity = activity,
                            urlKey = viewState.urlKey
                        )
                    }
                }
                is LoyaltyClubUrlType.Internal -> {
                    // Load url
                    val h1: DTXAction? = Dynatrace.enterAction(viewState.url)
                    // Replaces the client installed by the Start branch. The chrome client that
                    // handles new windows stays in place. Links are still sent through
                    // requestUrlLoading, but a finished page no longer injects the token.
                    val h2: DTXAction? = Dynatrace.enterAction("resp_" + viewState.urlKey)
                    (binding as FragmentWebViewBinding).webView.webViewClient = object : WebViewClient(){
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): Boolean {
                            (loyaltyClubViewModel as LoyaltyClubViewModel)
                                .requestUrlLoading(request?.url?.toString())
                            return true
                        }

                        override fun onPageStarted(
                            view: WebView?,
                            url: String?,
                            favicon: Bitmap?
                        ) {
                            super.onPageStarted(view, url, favicon)
                            showLoader(true)
                        }

                        override fun onReceivedError(
                            view: WebView?,
                            request: WebResourceRequest?,
                            error: WebResourceError?
                        ) {
                            super.onReceivedError(view, request, error)
                            showLoader(false)
                        }

                        override fun onReceivedHttpError(
                            view: WebView?,
                            request: WebResourceRequest?,
                            errorResponse: WebResourceResponse?
                        ) {

                            if (errorResponse != null && request?.isForMainFrame == true) {
                                h2?.reportValue(
                                    "httpCode_" + viewState.urlKey,
                                    errorResponse.statusCode
                                )
                            }
                            if (request?.isForMainFrame == true) h2?.leaveAction()
                            super.onReceivedHttpError(view, request, errorResponse)
                        }

                        // Like the Start client, this closes both actions and reports 200 before
                        // checking isAdded, and it hides the loader only while the fragment is
                        // attached.
                        override fun onPageFinished(view: WebView?, url: String?) {

                            h1?.leaveAction()
                            h2?.reportValue("httpCode_" + viewState.urlKey, 200)
                            h2?.leaveAction()

                            if (isAdded) showLoader(false)
                            super.onPageFinished(view, url)
                        }
                    }
                    (binding as FragmentWebViewBinding).webView.loadUrl(viewState.url)
                }
            }
        })

        (loyaltyClubViewModel as LoyaltyClubViewModel).loyaltyClubAvailable.observe(viewLifecycleOwner, Observer {
            // Only a false value acts, by navigating back from the club screen. A true value
            // changes nothing.
            if(!it) {
                (navigator as LoyaltyClubNavigator).run {
                    homeViewNavigation.navigateBack()
                }
            }
        })
    }

    /**
     * Puts the given string inside a sessionStorage.setItem script under a fixed key.
     * doAfterInject runs from the evaluateJavascript result callback, which comes on the UI thread
     * after the script has run. Callers use it to order their next steps, such as the
     * isFirstLoading update and the refresh message.
     */
    fun injectSessionToken(at: String, doAfterInject: () -> Unit) {
        "sessionStorage.setItem('AT_clubedf', '$at');".apply {
            (binding as FragmentWebViewBinding).webView.evaluateJavascript(this) { doAfterInject() }
        }
    }

    /**
     * Removes the same redirectionUrl that onViewCreated passed to trackPageViewDefault, and stops
     * any load in progress before super.onDestroyView runs.
     */
    override fun onDestroyView() {
        trackingUtils.removeRedirectionUrls(listOf(redirectionUrl))
        (binding as FragmentWebViewBinding).webView.stopLoading()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? IHomeViewContract.ViewCapability)?.run {
            setTitle(getString(R.string.dashboard_club_title))
        }
        trackingUtils.trackPageViewDefault(ToothpickUtils.getAppContext().getString(R.string.Oxygene_TC_PAGE), redirectionUrl)
    }

    companion object {
        @JvmField
        val redirectionUrl: EDFRedirectionUrl = EDFRedirectionUrl.OXYGENE
    }
}

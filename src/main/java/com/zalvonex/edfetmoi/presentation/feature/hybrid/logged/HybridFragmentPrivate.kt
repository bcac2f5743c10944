package com.zalvonex.edfetmoi.presentation.feature.hybrid.logged

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.data.network.EDFWebServicesURLSUtils
import com.zalvonex.edfetmoi.presentation.common.FirstLevelFragmentPrivate
import com.zalvonex.edfetmoi.presentation.common.webview.AdvancedWebView
import com.zalvonex.edfetmoi.presentation.feature.hybrid.logged.webviewclient.HybridWebViewClientPrivate
import com.zalvonex.edfetmoi.presentation.feature.hybrid.logged.webviewclient.HybridWebViewElectriscore
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate

/**
 * A web page of the signed-in area (the electriscore, say): shows the title and loads the URL
 * passed as arguments ("title", "url") in an [AdvancedWebView] whose web client (one of
 * webviewclient's) follows the page: loader, session, downloads, links leaving the app.
 */
class HybridFragmentPrivate : FirstLevelFragmentPrivate() {

    /** The page's web view; set by onCreateView, before the web client is made. */
    lateinit var webView: AdvancedWebView

    var title: String? = null
    var url: String? = null

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_URL = "url"

        @JvmStatic
        fun newInstanceWithTitle(title: String?, url: String?): HybridFragmentPrivate =
            HybridFragmentPrivate().apply {
                arguments = Bundle().apply {
                    putString(ARG_URL, url)
                    putString(ARG_TITLE, title)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_hybrid_private, container, false)
        webView = view.findViewById(R.id.webViewHybridPrivate)
        rootView = view
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        arguments?.let {
            title = it.getString(ARG_TITLE)
            url = it.getString(ARG_URL)
        }
        val hostActivity = activity as? EDFFragmentActivityPrivate
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        if (hostActivity != null) {
            title?.let { hostActivity.title = it }
            webView.webViewClient = createWebViewClient(hostActivity)
        }
        url?.let { webView.loadUrl(it) }
        super.onActivityCreated(savedInstanceState)
    }

    /** The electriscore page has its own client (its links open outside the app). */
    private fun createWebViewClient(hostActivity: EDFFragmentActivityPrivate): WebViewClient {
        val tradeAgreement = hostActivity.tradeAgreement
        return if (url != null && url == EDFWebServicesURLSUtils.getElectriscoreUrl()) {
            HybridWebViewElectriscore(hostActivity, this, tradeAgreement, null)
        } else {
            HybridWebViewClientPrivate(hostActivity, this, tradeAgreement, null)
        }
    }

    /** The page asked (through its jsInterface) to bring its host back to the top. */
    fun scrollToTop() {
        if (::webView.isInitialized) webView.requestScrollToTop(null)
    }

    override fun onDestroyView() {
        if (::webView.isInitialized) {
            webView.stopLoading()
        }
        super.onDestroyView()
    }
}

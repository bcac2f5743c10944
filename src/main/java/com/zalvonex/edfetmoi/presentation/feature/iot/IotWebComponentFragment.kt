package com.zalvonex.edfetmoi.presentation.feature.iot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.domain.usecase.common.GetCmsBaseUrlUseCase
import com.zalvonex.edfetmoi.presentation.common.webview.AdvancedWebView
import org.koin.android.ext.android.inject

/**
 * The connected-objects (IoT) web component of the equilibre profile, opened by its connect
 * button: a web view that loads the web component's address (the remote "URL_webcomponent_equilibre"
 * entry, the CMS base address when none is configured).
 */
class IotWebComponentFragment : Fragment() {

    private val urlRepository: UrlRepository by inject()

    /** The component's web view; set by onCreateView. */
    lateinit var webView: AdvancedWebView

    companion object {
        @JvmStatic
        fun newInstance(): IotWebComponentFragment = IotWebComponentFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_hybrid_private, container, false)
        webView = view.findViewById(R.id.webViewHybridPrivate)
        view.findViewById<View>(R.id.loader_view)?.visibility = View.GONE
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        val url = urlRepository.getRemoteUrl(UrlQuery.WebComponentUrl(GetCmsBaseUrlUseCase().execute())).url
        if (url.isNotEmpty()) {
            webView.loadUrl(url)
        }
    }
}

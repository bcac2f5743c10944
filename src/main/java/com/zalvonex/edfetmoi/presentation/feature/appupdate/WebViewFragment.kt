/*
 * Builds a bare WebView as the fragment's view and loads the address kept in its arguments.
 */
package com.zalvonex.edfetmoi.presentation.feature.appupdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

/** Shows one web page in the app; links open in the same view. */
class WebViewFragment() : Fragment() {

    /**
     * Kept in arguments so a fragment recreated through the empty constructor still has its URL.
     */
    constructor(url: String) : this() {
        arguments = Bundle().apply { putString(ARG_URL, url) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).apply {
            webViewClient = WebViewClient()
            // With no URL the view stays blank.
            arguments?.getString(ARG_URL)?.let { loadUrl(it) }
        }

    companion object {
        private const val ARG_URL = "url"
    }
}

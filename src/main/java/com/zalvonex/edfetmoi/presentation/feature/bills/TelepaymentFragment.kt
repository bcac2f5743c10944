package com.zalvonex.edfetmoi.presentation.feature.bills

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase

/**
 * The bill payment page (telepayment), opened with the telefact key the payment service gave
 * ([ARG_KEY], [ARG_DATE]). The screens that open it say on the companion who opened it and
 * why ([sourceFragment] and [mode], [newsfeedFragment] and [origin], [callerFragment] and
 * [requestCode]), before it is shown.
 */
open class TelepaymentFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            @Suppress("SetJavaScriptEnabled")
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            loadUrl(paymentUrl())
        }

    /** The CMS telefact page, with the key and its date when there are some. */
    open fun paymentUrl(): String {
        val builder = Uri.parse(GetHybridQueryFromCmsUseCase()(UrlQuery.TelefactUrl(""))).buildUpon()
        arguments?.getString(ARG_KEY)?.let { builder.appendQueryParameter(KEY_PARAMETER, it) }
        arguments?.getString(ARG_DATE)?.let { builder.appendQueryParameter(DATE_PARAMETER, it) }
        return builder.build().toString()
    }

    companion object {
        const val ARG_KEY = "telefact_key"
        const val ARG_DATE = "telefact_date"

        /** Query parameters of the telefact page that carry the key and its date. */
        const val KEY_PARAMETER = "cle"
        const val DATE_PARAMETER = "date"

        /** The payments tab that opened the page, and its mode (0: pay the bill). */
        @JvmStatic
        var sourceFragment: Fragment? = null

        @JvmStatic
        var mode: Int = 0

        /** The news feed that opened the page, and its origin code (2: news feed). */
        @JvmStatic
        var newsfeedFragment: Fragment? = null

        @JvmStatic
        var origin: Int = 0

        /** The dashboard that opened the page, and its request code. */
        @JvmStatic
        var callerFragment: Fragment? = null

        @JvmStatic
        var requestCode: Int = 0

        fun newInstance(key: String?, date: String?): TelepaymentFragment = TelepaymentFragment().apply {
            arguments = bundleOf(ARG_KEY to key, ARG_DATE to date)
        }
    }
}

/*
 * Each state the view model posts on viewState is drawn into the inflated layout. The loader is
 * hidden once the first state arrives, and exactly one of the WebView and the error text is left
 * visible.
 */
package com.zalvonex.edfetmoi.presentation.feature.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.common.base.KoinBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The legal notices (a tab of the legal screen, or a screen of the profile): the CMS text in a
 * WebView, or the error message when it could not be fetched.
 */
class LegalInformationFragment : KoinBaseFragment(legalInformationModule) {

    private val viewModel: LegalInformationViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_legal_information, container, false)

    /**
     * Observed with the view's lifecycle so updates stop when the view is destroyed; null states
     * are skipped.
     */
    override fun startViewModelObservations() {
        viewModel.viewState.observe(viewLifecycleOwner) { state -> state?.let { show(it) } }
    }

    private fun show(state: LegalInformationViewState) {
        // A state that arrives when there is no view is dropped.
        val root = view ?: return
        root.findViewById<ProgressBar>(R.id.legal_information_loader).visibility = View.GONE
        val webView = root.findViewById<WebView>(R.id.legal_information_web_view)
        val errorView = root.findViewById<TextView>(R.id.legal_information_error)
        // Both branches set both views, so an Error after Data hides the page again, and the
        // reverse.
        when (state) {
            is LegalInformationViewState.Data -> {
                errorView.visibility = View.GONE
                webView.visibility = View.VISIBLE
                // No base URL is given, so the page is rendered from the string alone.
                webView.loadDataWithBaseURL(null, state.html, "text/html", "UTF-8", null)
            }
            is LegalInformationViewState.Error -> {
                webView.visibility = View.GONE
                errorView.visibility = View.VISIBLE
                errorView.text = state.message
            }
        }
    }

    companion object {
        /**
         * JvmStatic lets Java code call newInstance on the class itself.
         */
        @JvmStatic
        fun newInstance(): LegalInformationFragment = LegalInformationFragment()
    }
}

/*
 * Follows the view model's viewState for the lifetime of the view. On any state the loader goes
 * away, and then either the WebView renders the HTML or the error text is shown.
 */
package com.zalvonex.edfetmoi.presentation.feature.accessibility

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import com.zalvonex.edfdata.repository.accessibility.model.AccessibilityViewState
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.common.base.KoinBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The accessibility statement (a tab of the legal screen): the CMS text in a WebView, or an error
 * message when it could not be fetched.
 */
class AccessibilityFragment : KoinBaseFragment(accessibilityModule) {

    private val viewModel: AccessibilityViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_accessibility, container, false)

    override fun startViewModelObservations() {
        // Tied to viewLifecycleOwner so no update reaches a destroyed view; null values are
        // ignored.
        viewModel.viewState.observe(viewLifecycleOwner) { state -> state?.let { show(it) } }
    }

    private fun show(state: AccessibilityViewState) {
        // Without a view the state is dropped.
        val root = view ?: return
        root.findViewById<ProgressBar>(R.id.accessibility_loader).visibility = View.GONE
        val webView = root.findViewById<WebView>(R.id.accessibility_web_view)
        val errorView = root.findViewById<TextView>(R.id.accessibility_error)
        // Each branch sets both views' visibility, so switching between Data and Error never
        // leaves both shown.
        when (state) {
            is AccessibilityViewState.Data -> {
                errorView.visibility = View.GONE
                webView.visibility = View.VISIBLE
                // The page comes from the string, not from a URL, with null base and history URLs.
                webView.loadDataWithBaseURL(null, state.html, "text/html", "UTF-8", null)
            }
            // Error carries no message, so this branch shows the generic technical-error string.
            AccessibilityViewState.Error -> {
                webView.visibility = View.GONE
                errorView.visibility = View.VISIBLE
                errorView.text = getString(R.string.msg_technical_error)
            }
        }
    }
}

package com.zalvonex.edfetmoi.presentation.feature.hybrid.authenticated

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import com.zalvonex.edfetmoi.base.KtpBaseFragment
import com.zalvonex.edfetmoi.base.activityScope
import com.zalvonex.edfetmoi.base.viewModelOf
import com.zalvonex.edfetmoi.databinding.FragmentWebViewBinding
import com.zalvonex.edfetmoi.presentation.common.navigation.WebViewRedirection
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFMainActivity
import toothpick.config.Module

/**
 * Base of the screens that show a customer's page in a web view (the authenticated web view, the
 * loyalty club): the view is [FragmentWebViewBinding] (web view, error text, loader), the screen's
 * Toothpick modules ([modules]) are installed in its scope, and the customer is identified to the
 * page: the header shows who is connected ([displayHeader]) and the page's address is given the
 * customer's identification value as a cookie before it is loaded ([applyIdentificationData]).
 */
abstract class AbstractAuthenticatedWebView : KtpBaseFragment() {

    private var currentBinding: FragmentWebViewBinding? = null

    /** The binding of the current view. */
    val binding: FragmentWebViewBinding
        get() = currentBinding ?: throw IllegalStateException("The view of $this is not created")

    /** The screen's modules; subclasses add theirs to these. */
    open val modules: Array<Module>
        get() = arrayOf(getInjectionModule())

    /** The web view's view model (WebViewViewModel), created on first use. */
    val viewModel: ViewModel by lazy { viewModelOf(WebViewViewModel::class.java) }

    /** The shell this screen is shown in, when it is the main activity. */
    val mainActivity: EDFMainActivity?
        get() = activity as? EDFMainActivity

    /** Where the page leads once its work is done, from the screen's arguments. */
    var webViewRedirection: WebViewRedirection? = null

    /** Whether the connected customer is a special client, as the header last showed it. */
    var isSpecialClient: Boolean = false
        private set

    override fun injectDependencies() {
        activityScope(requireActivity())
            .openSubScope(this)
            .installModules(*modules)
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created = FragmentWebViewBinding.inflate(inflater, container)
        currentBinding = created
        return created.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        currentBinding = null
    }

    /** Shows or hides the loader over the page. */
    fun showLoader(show: Boolean) {
        currentBinding?.loaderView?.root?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The header shows the connected customer: the title as the toolbar's subtitle; whether the
     * customer is a special client is kept for the page's identification.
     */
    fun displayHeader(title: String?, specialClient: Boolean) {
        isSpecialClient = specialClient
        (activity as? AppCompatActivity)?.supportActionBar?.subtitle = title
    }

    /**
     * Identifies the customer to the page at [url]: its identification value is set as a cookie
     * of that address (the web views start with no cookies), so the page finds it when loaded.
     */
    fun applyIdentificationData(url: String, identification: String?) {
        if (identification.isNullOrEmpty()) return
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            setCookie(url, "$IDENTIFICATION_COOKIE=$identification")
            flush()
        }
    }

    companion object {
        const val IDENTIFICATION_COOKIE = "eim"
    }
}

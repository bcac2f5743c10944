/*
 * Shows a cookie consent screen and lets the user accept all cookies, refuse all, or open a
 * detailed editor. The title and message come from the fragment arguments, with default string
 * resources as fallback. Accepting or refusing goes through the view model, whose optIn value
 * turns Batch push and AppsFlyer on or off. Its ConsentSaved state passes the consents to
 * TCConsent and finishes the host activity with RESULT_OK. onCreate must fill title and message
 * before onViewCreated binds them to the views.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication.cmp

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.batch.android.Batch
import com.zalvonex.edfdata.repository.cookies.model.ContentCookiesDefaultValueEnum
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.appsflyer.AppsFlyerUtils
import com.zalvonex.edfetmoi.common.batch.BatchUtils
import com.zalvonex.edfetmoi.common.utils.DebounceClickListener
import com.zalvonex.edfetmoi.common.utils.extension.fromHtml
import com.zalvonex.edfetmoi.common.utils.extension.requireHostActivity
import com.zalvonex.edfetmoi.databinding.FragmentCmpCookiesBinding
import com.zalvonex.edfetmoi.presentation.common.base.KoinBaseFragment
import com.zalvonex.edfetmoi.presentation.feature.cookies.EditCookiesConsentFragment
import com.zentatix.lib.consent.TCConsent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CmpCookiesFragment : KoinBaseFragment(module = cmpModule) {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCmpCookiesBinding

    private val viewModel by viewModel<CmpCookiesViewModel>()

    private val appsFlyerUtils: AppsFlyerUtils by inject()

    /**
     * Stays null when the fragment has no arguments bundle, and then the layout's own title text
     * is kept.
     */
    private var title: String? = null

    private var message: String? = null

    override fun startViewModelObservations() {
        viewModel.optIn.observe(viewLifecycleOwner) { optIn: Boolean ->
            if (optIn) {
                // Enable Batch push
                BatchUtils.enable(requireHostActivity())
                // Enable AppsFlyer
                appsFlyerUtils.enable()
            } else {
                // Disable Batch push
                if (!Batch.isOptedOut(BatchUtils.appContext)) {
                    // Opts out only if Batch is not already opted out, so a repeated false value
                    // does not call optOut again.
                    Batch.optOut(BatchUtils.appContext)
                }
                // Disable AppsFlyer
                appsFlyerUtils.disable()
            }
        }
        viewModel.viewState.observe(viewLifecycleOwner) { viewState: CmpCookiesViewState? ->
            if (viewState == CmpCookiesViewState.Loading) {
                // States other than Loading and ConsentSaved leave the loader's visibility
                // unchanged.
                binding.cmpCookiesLoader.root.visibility = View.VISIBLE
            } else if (viewState is CmpCookiesViewState.ConsentSaved) {
                // Consents go to ZentaTix before the host activity finishes, because finishing
                // ends this screen and nothing else here records them.
                TCConsent.getInstance().saveConsentFromPopUp(
                    viewState.consents,
                )
                binding.cmpCookiesLoader.root.visibility = View.GONE
                // The result is set before finish so the calling activity receives RESULT_OK.
                requireHostActivity().setResult(android.app.Activity.RESULT_OK)
                requireHostActivity().finish()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding1 = FragmentCmpCookiesBinding.inflate(inflater, container, false)
        binding = binding1
        return binding1.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title?.let {
            // Only the title goes through getCleanHtmlText before HTML parsing; the message is
            // parsed as given.
            binding.cmpCookiesTitle.text = viewModel.getCleanHtmlText(it).fromHtml()
        }
        binding.cmpCookiesTextContent.text = message.fromHtml()
        // Makes links inside the HTML message respond to taps.
        binding.cmpCookiesTextContent.movementMethod = LinkMovementMethod.getInstance()
        // Adds the editor on top of this screen inside the host activity's
        // fragment_cookies_container rather than replacing it, so this fragment stays underneath.
        // The AUTHENTICATE source is passed along with it.
        binding.cmpCookiesPersonalizeButton.setOnClickListener(DebounceClickListener {
            val fragmentTransaction =
                requireHostActivity().supportFragmentManager.beginTransaction()

            fragmentTransaction.add(
                R.id.fragment_cookies_container,
                EditCookiesConsentFragment.newInstance(
                    null,
                    EditCookiesConsentFragment.EditCookiesConsentSource.EDIT_COOKIES_SOURCE_AUTHENTICATE,
                ),
                null,
            )
            // Putting the transaction on the back stack lets Back remove the editor and show this
            // screen again.
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit()
        })
        binding.cmpCookiesAcceptButton.setOnClickListener(DebounceClickListener {
            viewModel.acceptAllCookies()
        })
        binding.cmpCookiesContinueAndRefuseButton.setOnClickListener(DebounceClickListener {
            viewModel.refuseAllCookies()
        })
        // Report the consent banner display to ZentaTix
        TCConsent.getInstance().statViewBanner()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each default applies only to its own missing key; for example, a bundle holding just
        // CMP_COOKIES_TITLE still gets the default mandatory text as its message.
        arguments?.let { bundle ->
            this.title = bundle.getString("CMP_COOKIES_TITLE") ?: getString(
                ContentCookiesDefaultValueEnum.CMP_COOKIES_POPUP_TITLE.valueResId,
            )
            this.message = bundle.getString("CMP_COOKIES_MESSAGE") ?: getString(
                ContentCookiesDefaultValueEnum.CMP_COOKIES_MANDATORY_TEXT.valueResId,
            )
        }
    }

}

/*
 * Shows the energy-donation web page in a WebView and drives the screen from the view model's
 * state. The Toothpick module binds the view model and navigator, and onViewCreated takes the host
 * activity and sets the title. The observer then maps each state to one outcome: the loader, a
 * WebView load, a failure dialog or a session-expiry event. For a Data state, the WebView is
 * configured and loaded, and two Dynatrace actions time the load. The back stack is popped when
 * navigation reaches the exit URL.
 */
package com.zalvonex.edfetmoi.presentation.feature.energydonation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.dynatrace.android.agent.Dynatrace
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.base.viewModelOf
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.requireFragmentActivity
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.databinding.FragmentEnergyDonationBinding
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationEvent
import com.zalvonex.edfetmoi.domain.data.energydonation.EnergyDonationViewState
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract
import javax.inject.Inject
import org.koin.android.ext.android.inject
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * The suppression covers the WebView setup in the Data branch, which turns JavaScript on.
 */
@SuppressLint("SetJavaScriptEnabled")
class EnergyDonationFragment : KtpVbBaseFragment<FragmentEnergyDonationBinding>() {
    /***********************************************************************************************
     * Attribute
     */
    /** Reference to the viewModel (injected by EnergyDonationFragment__MemberInjector).  */
    @Inject
    lateinit var viewModel: IEnergyDonationContract.ViewModel

    /** Reference to the controller (the host activity, taken when the view is created).  */
    private lateinit var activity: IHomeViewContract.ViewCapability

    /** Reference to the navigation helper.  */
    @Inject
    lateinit var navigator: IEnergyDonationContract.ViewNavigator

    /** Reference to the tracking utils.  */
    private val trackingUtils: TrackingUtils by inject()

    /** Activity.  */
    private val mActivity: EDFFragmentActivityPrivate
        get() = requireActivity() as EDFFragmentActivityPrivate

    /***********************************************************************************************
     * Override
     */
    override fun modules() = arrayOf(module {

        // ViewModel associé à la vue
        bind<IEnergyDonationContract.ViewModel>().toInstance(
            viewModelOf(
                EnergyDonationViewModel::class.java
            )
        )

        // Navigation helper associé à la vue
        bind<IEnergyDonationContract.ViewNavigator>().to(EnergyDonationNavigator::class.java)
    })

    /**
     * Removes the energy-donation redirection URL from the tracking utility before the base class
     * tears the view down.
     */
    override fun onDestroyView() {
        trackingUtils.removeRedirectionUrls(listOf(EDFRedirectionUrl.ENERGY_DONATION))
        super.onDestroyView()
    }

    //===============================================================================================
    // Renderer
    //===============================================================================================
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the host activity does not implement ViewCapability, and it must run
        // before setTitle below uses the field.
        activity = requireActivity() as IHomeViewContract.ViewCapability

        // Set title & menu when activity have been linked
        setHasOptionsMenu(!UIHelpers.isTablet())
        // The title goes through the host activity rather than the fragment, so it depends on the
        // cast just above.
        activity.setTitle(getString(R.string.energy_gift_title))
    }

    /**
     * Passing false leaves attaching the inflated root to the parent to the caller.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return FragmentEnergyDonationBinding.inflate(inflater, parent, false)
    }

    /***********************************************************************************************
     * Observers
     */
    override fun startViewModelObservations() {
        (viewModel as EnergyDonationViewModel).viewState.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                // The loader shown here is hidden later by onPageFinished in the Data branch or by
                // the Error branch.
                EnergyDonationViewState.Loading -> setLoaderVisibility(true)
                is EnergyDonationViewState.Data -> {

                    // Dynatrace
                    val action = Dynatrace.enterAction(viewState.url)
                    // The second action tracks the HTTP result under keys built from urlKey. For
                    // example, a urlKey of "x" gives the action "resp_x" and the value key
                    // "httpCode_x".
                    val apiCallAction = Dynatrace.enterAction("resp_${viewState.urlKey}")
                    val responseCode = "httpCode_${viewState.urlKey}"

                    // binding!! relies on this observer being tied to viewLifecycleOwner, so it
                    // only runs while the view exists.
                    with(binding!!.webView) {
                        // Passing true also clears disk-cached files, so each Data state fetches
                        // the page again.
                        clearCache(true)
                        settings.javaScriptEnabled = true
                        settings.allowContentAccess = true
                        settings.domStorageEnabled = true

                        loadUrl(viewState.url)
                        // A new client is built for each Data emission and captures that
                        // emission's actions, exit URL and keys.
                        webViewClient = object : WebViewClient() {
                            override fun onPageFinished(view: WebView?, url: String?) {
                                // When loading finishes, the page action ends, the response action
                                // records 200 and then ends, and the loader is hidden.
                                action?.leaveAction()
                                apiCallAction?.reportValue(responseCode, 200)
                                apiCallAction?.leaveAction()
                                super.onPageFinished(view, url)
                                setLoaderVisibility(false)
                            }

                            override fun onReceivedHttpError(
                                view: WebView?,
                                request: WebResourceRequest?,
                                errorResponse: WebResourceResponse?
                            ) {
                                // Only errors on the main frame are reported; failures on
                                // sub-resources such as images are ignored. A 404 response, for
                                // example, is recorded as 404 under responseCode.
                                if (request?.isForMainFrame == true) apiCallAction?.let {
                                    errorResponse?.let {
                                        apiCallAction.reportValue(
                                            responseCode,
                                            errorResponse.statusCode
                                        )
                                    }
                                }
                                // The response action is ended on a main-frame error so its timing
                                // closes with the error code.
                                if (request?.isForMainFrame == true) apiCallAction?.leaveAction()
                                super.onReceivedHttpError(view, request, errorResponse)
                            }

                            override fun shouldOverrideUrlLoading(
                                view: WebView?,
                                url: String?
                            ): Boolean {
                                // Terminer le don si le lien redirige vers une url contenant l'url de sortie
                                return if (url?.contains(viewState.exitUrl) == true) {
                                    // Exit webView
                                    requireFragmentActivity().supportFragmentManager.popBackStack()
                                    // The URL is matched by substring, so any link containing
                                    // exitUrl pops the fragment. Returning true stops the WebView
                                    // from loading that link.
                                    true
                                } else {
                                    // Returning false lets the WebView load every other link
                                    // itself.
                                    false
                                }
                            }
                        }
                    }
                }
                // An error hides the loader and shows a failure dialog, and the fragment stays on
                // screen.
                EnergyDonationViewState.Error -> {
                    setLoaderVisibility(false)
                    //display alert dialog
                    EDFAlertDialogUtils.showAlertDialog(
                        requireFragmentActivity(),
                        EDFAlertDialogType.FAILURE,
                        R.string.msg_impossible_access_title,
                        R.string.msg_technical_error
                    )
                }

                // Session expiry is passed to the host activity, which is cast again each time
                // mActivity is read.
                EnergyDonationViewState.SessionExpired -> mActivity.onAuthenticationEvent(AuthenticationEvent.SESSION_EXPIRED)
            }
        }
    }

    /***********************************************************************************************
     * Methods
     */
    /**
     * Show or hide loader.
     */
    private fun setLoaderVisibility(visible: Boolean) {
        // WebView callbacks arrive asynchronously, so the fragment is checked to still be added
        // before the binding is touched.
        if (isAdded) {
            binding!!.loader.root.isVisible = visible
        }
    }
}

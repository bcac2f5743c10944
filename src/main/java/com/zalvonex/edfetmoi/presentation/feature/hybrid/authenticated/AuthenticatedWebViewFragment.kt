/*
 * Shows an authenticated web page for the selected trade agreement. On activity creation, the view
 * model's use case fetches identification data on the io scheduler. The result, or an Error state
 * with the unavailable-service text if it fails, is posted into the view model's LiveData. A
 * single observer turns each state into UI. Loading shows the loader. Identification data sets the
 * header, installs the client and download listener, and loads the URL from the arguments. An
 * expired session goes to the main activity. An error opens a failure dialog whose action pops the
 * back stack.
 */
package com.zalvonex.edfetmoi.presentation.feature.hybrid.authenticated

import android.os.Bundle
import com.dynatrace.android.agent.Dynatrace
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.DynatraceAction
import unnamed.CommonHelpers
import unnamed.WebDownloadListener
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.dialogHost
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationEvent
import com.zalvonex.edfetmoi.domain.data.hybrid.WebViewViewState
import com.zalvonex.edfetmoi.presentation.common.navigation.WebViewRedirection
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleDoOnError
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.schedulers.Schedulers

class AuthenticatedWebViewFragment : AbstractAuthenticatedWebView() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The options menu exists only outside dual mode.
        setHasOptionsMenu(!UIHelpers.isDualMode())

        with(viewModel as WebViewViewModel) {
            // This is null when there is no main activity or no selected agreement, and the use
            // case receives it as is.
            val tradeAgreement = mainActivity?.getSelectedTradeAgreement()?.tradeAgreementEntity
            // Loading is posted before the request starts, so the loader appears while the io work
            // runs.
            viewState.postValue(WebViewViewState.Loading)
            execute(
                    SingleDoOnError(
                            SingleDoOnSuccess(
                                    getWebViewViewStateUseCase.invoke(tradeAgreement)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                            ) { state -> viewState.postValue(state) }
                    ) { viewState.postValue(WebViewViewState.Error(R.string.msg_unavailable_service_text)) },
                    "GetWebViewViewStateUseCase"
            )
        }

        arguments?.let {
            // With as?, a missing or differently typed argument leaves the redirection null
            // instead of throwing.
            webViewRedirection = it.getSerializable("web_view_authenticated_webview_case") as? WebViewRedirection
            // getInt returns 0 when the key is absent.
            val title = it.getInt("web_view_title_res_id")

            (activity as? IHomeViewContract.ViewCapability)?.apply {
                setTitle(getString(title))
            }
        }

        (viewModel as WebViewViewModel).viewState.observe(viewLifecycleOwner) { state: WebViewViewState? ->
            state?.let {
                var errorResId = DEFAULT_INT
                when (it) {
                    is WebViewViewState.Loading -> showLoader(true)
                    is WebViewViewState.WebViewIdentificationData -> {
                        showLoader(false)
                        val url: String? = arguments?.getString("web_view_url")
                        val exitUrl: String? = arguments?.getString("web_view_exit_url")
                        val urlKey: String? = arguments?.getString("url_key")
                        // When either URL argument is missing, the loader is hidden but no page is
                        // loaded.
                        if (url != null && exitUrl != null) {
                            displayHeader(title = it.title, specialClient = it.specialClient)
                            // The identification data is applied before the client is installed
                            // and the page is loaded.
                            applyIdentificationData(url, it.eim)
                            // The client is set before loadUrl, so the first navigation already
                            // goes through it. The call action is named "resp_" plus urlKey, which
                            // gives "resp_null" when the key is absent.
                            binding.webView.webViewClient =
                                    AbstractAuthenticatedWebViewSetUpWebViewClient(this, exitUrl,
                                    AbstractAuthenticatedWebViewLoadUrl(
                                            actionURL = Dynatrace.enterAction(url),
                                            actionCall =
                                                    CommonHelpers.enterDynatraceAction(
                                                            DynatraceAction.CALL.value,
                                                            "resp_$urlKey"
                                                    ),
                                            actionName = urlKey
                                    ))
                            binding.webView.setDownloadListener(
                                    WebDownloadListener(this@AuthenticatedWebViewFragment, 1)
                            )
                            // This goes through GenericWebView.loadUrl when the view is that
                            // class, which may resend stored headers.
                            binding.webView.loadUrl(url)
                        }
                    }
                    is WebViewViewState.SessionExpired -> {
                        showLoader(false)
                        // Session expiry is left to the main activity rather than handled here.
                        mainActivity?.handleAuthenticationEvent(
                                AuthenticationEvent.SESSION_EXPIRED)
                    }
                    is WebViewViewState.Error -> {
                        showLoader(false)
                        // The subtitle comes from the state. For use-case failures, that is
                        // msg_unavailable_service_text.
                        EDFAlertDialogUtils.showDaughterDialog(dialogHost(),
                                EDFAlertDialogType.FAILURE,
                                R.string.msg_unavailable_service_title,
                                it.subtitleResId,
                                true
                        ) {
                            fragmentManager?.popBackStack()
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}

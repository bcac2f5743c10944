/*
 * Equilibre screen. Once the activity is created, it records an analytics event and hides the
 * loading view. If the selected trade agreement lacks the co-subscription flag, it shows an
 * invitation message and tracks that page. It then wires the button. A tap asks whether an
 * authentication code is needed and fetches one if so. It then builds the web view URL and posts
 * it to the view model's webViewUrl, which the parent fragment observes to open it. Any error in
 * that chain still posts a URL built without a code.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.equilibre

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R.string
import com.zalvonex.edfetmoi.presentation.common.base.EDFFragmentActivityCommon
import com.zalvonex.edfdata.repository.equilibre.EquilibreWebViewRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ConsoEquilibre : ConsoEquilibreFragment() {

    companion object {
        const val defaultValue = 0
    }

    private var graphWaitingView: View? = null
    private var equilibreButton: Button? = null

    fun getWebViewUrlAndOpenWebView() {
        // The cast throws ClassCastException if the bound view model is a different
        // implementation.
        val viewModel = (viewModel as ConsoEquilibreViewModel)

        viewModel.track(
            viewModel.shouldCallAuthenticationCodeUseCase
                .execute()
                .subscribeOn(Schedulers.io())
                .flatMap { shouldCall ->
                    if (shouldCall)
                        // the authentication code use case reads its code from the repository
                        viewModel.getAuthenticationCodeUseCase
                            .run { EquilibreWebViewRepository.observeAuthenticationCode() }
                            .map { code ->
                                viewModel.getEquilibreWebViewUrlUseCase.execute(code)
                            }
                    else
                        Single.just(viewModel.getEquilibreWebViewUrlUseCase.execute(null))
                }.doOnSuccess {
                    // postValue may be called from any thread, which matters because the chain is
                    // subscribed on the io scheduler.
                    viewModel.webViewUrl.postValue(it)
                }.doOnError {
                    // Fallback built with a null code, so a failed code fetch still yields a URL
                    // to open.
                    val webViewUrl = viewModel.getEquilibreWebViewUrlUseCase.execute(null)
                    viewModel.webViewUrl.postValue(webViewUrl)
                },
            "GetAuthenticationCodeUseCase"
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val hostActivity = edfActivity
        // Returns early when there is no host or it is closing; then no event is tracked and the
        // button gets no listener.
        if (hostActivity == null || hostActivity.isFinishing) {
            return
        }

        val tagLabel = getString(string.tab_vers_equilibre_label)
        val eventLabel = getString(string.tab_vers_equilibre_label_event)
        appsFlyerUtils.trackEvent(tagLabel, eventLabel)

        if (view != null) {
            graphWaitingView = requireView().findViewById(R.id.conso_graphWaitingView)

            graphWaitingView?.visibility = View.GONE
        }

        val currentActivity: EDFFragmentActivityCommon? = edfActivity
        if (currentActivity != null) {

            // Comparing with != true treats a missing agreement or a null flag as not subscribed.
            if (currentActivity.getSelectedTradeAgreement()?.accordCoSouscritEquilibre != true) {
                val proximityMessage = currentActivity.resources.getString(string.evol_conso_could_subscribe_equilibre)
                if (view != null) {
                    val errorTextView = requireView().findViewById<TextView>(R.id.conso_graphErrorView)
                    errorTextView.text = proximityMessage
                    errorTextView.visibility = View.VISIBLE
                }
                trackingUtils.trackPage(currentActivity.resources.getString(string.EvolutioConso_Decouvrir_equilibre_TC_PAGE))
            }
            graphWaitingView?.visibility = View.GONE
        }

        // Unlike the view null checks above, requireView throws if the view is gone.
        equilibreButton = this.requireView().findViewById(R.id.bouton_equilibre_conso)
        val consoEquilibreClickListener = View.OnClickListener { getWebViewUrlAndOpenWebView() }
        equilibreButton?.setOnClickListener(consoEquilibreClickListener)
    }

    override fun onDestroyView() {
        // Removing the listener stops the destroyed view's button from holding the lambda that
        // refers to this fragment.
        equilibreButton?.setOnClickListener(null)
        graphWaitingView = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        trackingUtils.trackPage(requireActivity().resources.getString(string.EvolutioConso_vers_equilibre_TC_PAGE))
    }
}

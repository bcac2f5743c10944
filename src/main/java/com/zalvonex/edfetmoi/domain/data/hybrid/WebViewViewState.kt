package com.zalvonex.edfetmoi.domain.data.hybrid

/**
 * States of an authenticated web view (AuthenticatedWebViewFragment, the loyalty club): loading,
 * the customer's identification data to hand to the page, an expired session, or an error whose
 * subtitle is a string resource.
 */
sealed class WebViewViewState {

    object Loading : WebViewViewState()

    object SessionExpired : WebViewViewState()

    data class Error(val subtitleResId: Int) : WebViewViewState()

    /**
     * The header's title (the customer's name), whether the customer is a special client (the
     * header shows it), and the identification value the page is given with its address (eim).
     */
    data class WebViewIdentificationData(
        val title: String,
        val specialClient: Boolean,
        val eim: String,
    ) : WebViewViewState()
}

package com.zalvonex.edfdata.repository.payment.remote.model

/**
 * ssoToken defaults to an empty string but still accepts null.
 */
data class PostVisualiserCalendrierPaiementBody(
        var ssoToken: String? = "",
        var numeroBp: String,
        var userAccordCo: String,
)

/*
 * Holds the values that createXMLBody writes into the commercial-agreement XML request; ssoToken
 * defaults to an empty string.
 */
package com.zalvonex.edfdata.repository.bill.remote.model

data class PostVisualiserAccordCommercialBody(
    var bpNumber: String,
    var tradeAgreementId: String,
    var ssoToken: String = "",
    var consumerApp: String,
)

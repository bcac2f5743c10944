/*
 * Holds the three values sent in a visualiserAccordCommercial request body.
 */
package com.zalvonex.edfdata.repository.bill.remote.model

data class PostNewVisualiserAccordCommercialBody(
    var consumerApp: String,
    var tradeAgreementId: String,
    var bpNumber: String
)

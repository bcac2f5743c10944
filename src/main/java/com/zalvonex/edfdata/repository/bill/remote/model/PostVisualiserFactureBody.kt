/*
 * Holds the fields sent in the invoice XML request; ssoToken defaults to empty.
 */
package com.zalvonex.edfdata.repository.bill.remote.model

data class PostVisualiserFactureBody(
    var bpNumber: String,
    var tradeAgreementId: String,
    var ssoToken: String = "",
    var searchDate: String
) {

}

/*
 * Data holder whose first four String fields can be reassigned, while seniority and typePiece stay
 * fixed.
 */
package com.zalvonex.edfdata.repository.bill.remote.model

data class PostVisualiserCompteClientBody(
    var bpNumber: String,
    var tradeAgreementId: String,
    var situationUsage: String,
    var consumerApp: String,
    val seniority: Int,
    val typePiece: String
)

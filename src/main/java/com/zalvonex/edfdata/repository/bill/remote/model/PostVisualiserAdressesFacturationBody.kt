package com.zalvonex.edfdata.repository.bill.remote.model

/**
 * numAccCo is the only nullable field; the others must be supplied.
 */
data class PostVisualiserAdressesFacturationBody(
    val numBP: String,
    val numAccCo: String?,
    var situationUsage: String,
    var consumerApp: String
)

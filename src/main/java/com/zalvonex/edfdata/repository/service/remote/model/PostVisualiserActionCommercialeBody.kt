package com.zalvonex.edfdata.repository.service.remote.model

/**
 *
 * numeroBp : numero bp du client
 * */
data class PostVisualiserActionCommercialeBody(
    var numeroAcc: String,
    var numeroBp: String
)

package com.zalvonex.edfdata.repository.bill.remote.model

/**
 * The partner-data update's answer: the output header's return code and label (both null when the
 * reply has no output header).
 */
data class PostModifierDonneesPartenaireResponse(
    var returnCode: String? = null,
    var textReturn: String? = null
)

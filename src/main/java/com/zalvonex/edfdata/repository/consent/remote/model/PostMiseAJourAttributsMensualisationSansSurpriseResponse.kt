package com.zalvonex.edfdata.repository.consent.remote.model

/**
 * The answer to the update of the "monthly payment without surprise" attributes: the service's
 * state code and label (null when the answer has none).
 */
data class PostMiseAJourAttributsMensualisationSansSurpriseResponse(
    val returnCode: String?,
    val returnLabel: String?
)

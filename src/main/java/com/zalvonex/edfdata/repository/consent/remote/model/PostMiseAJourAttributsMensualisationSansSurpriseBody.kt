package com.zalvonex.edfdata.repository.consent.remote.model

/**
 * The update of the "monthly payment without surprise" attributes of a trade agreement: its
 * number, the business partner's number and the alerting preference.
 */
data class PostMiseAJourAttributsMensualisationSansSurpriseBody(
    val numeroAcc: String,
    val numeroBp: String,
    val prefAlerting: String
)

/*
 * Gson request body for an engagement: idBp, siteExtId and idPdl are required, challengeId is
 * nullable, and consents go under "consentement".
 */
package com.zalvonex.edfdata.repository.helpfulchallenges.subscription.model

import com.google.gson.annotations.SerializedName

data class EngagementBody(
    @SerializedName("idBP")
    val idBp: String,
    @SerializedName("site-ext-id")
    val siteExtId: String,
    @SerializedName("idPDL")
    val idPdl: String,
    @SerializedName("challengeId")
    val challengeId: String?,
    @SerializedName("consentement")
    val listConsents: List<ConsentItemBody>
)

/*
 * One consent entry, serialized by Gson under the French key names; the value may be null.
 */
package com.zalvonex.edfdata.repository.helpfulchallenges.subscription.model

import com.google.gson.annotations.SerializedName

data class ConsentItemBody(
    @SerializedName("idConsentement")
    val idConsent: String,
    @SerializedName("valeur")
    val consentValue: String?
)

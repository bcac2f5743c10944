package com.zalvonex.edfdata.repository.consent.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The answer listing the customer's consents (JSON), read from getResponse.
 */
data class PostVisualiserConsentementsResponse(
    @SerializedName("getResponse")
    val mainResponse: RawConsentsResponse?
)

/** The service's return code and label, and the trade agreement's consents. */
data class RawConsentsResponse(
    @SerializedName("codeRetour")
    val returnCode: String?,

    @SerializedName("libelleRetour")
    val returnLabel: String?,

    @SerializedName("consentements")
    val consents: List<RawConsent>?
)

package com.zalvonex.edfdata.repository.consent.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The request changing the customer's consents (JSON), sent as getRequest: the business partner,
 * the trade agreement, the customer's mail and each changed consent's type and new value.
 */
data class PostModifierConsentementsBody(
    @SerializedName("getRequest")
    val mainRequest: RawConsentsRequest
)

package com.zalvonex.edfdata.repository.consent.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The answer to a change of consents (JSON), read from getResponse: the return code and label
 * (the consents list is not sent back).
 */
data class PostModifierConsentementsResponse(
    @SerializedName("getResponse")
    val mainResponse: RawConsentsResponse?
)

package com.zalvonex.edfdata.repository.configuration.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Wrapper for remote API configuration response (LIST)
 */
data class RawTranscoItems(
    @SerializedName("contents")
    val contents: List<RawTranscoConfiguration>?
)

package com.zalvonex.edfdata.repository.configuration.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Wrapper for remote API configuration
 */
data class RawTranscoDataConfiguration(
    @SerializedName("transco")
    val transco: String
)

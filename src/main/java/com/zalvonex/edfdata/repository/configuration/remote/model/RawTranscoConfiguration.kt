package com.zalvonex.edfdata.repository.configuration.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Wrapper for remote API configuration
 */
data class RawTranscoConfiguration(
    @SerializedName("data")
    val rawTranscoDataConfiguration: RawTranscoDataConfiguration
)

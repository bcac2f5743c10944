/*
 * Wraps one contents entry, mapping its JSON data object to RawDataConfiguration.
 */
package com.zalvonex.edfdata.repository.configuration.remote.model

import com.google.gson.annotations.SerializedName

data class RawContentsConfiguration (
    @SerializedName("data") val rawDataConfiguration : RawDataConfiguration
)

/*
 * Gson root model; contents stays null when the JSON key is absent.
 */
package com.zalvonex.edfdata.repository.configuration.remote.model

import com.google.gson.annotations.SerializedName

data class RawConfigItems (
    @SerializedName("contents") val contents : List<RawContentsConfiguration>?
)

/*
 * Wraps a web-service entry, mapping its JSON data object to RawDataUrlWs.
 */
package com.zalvonex.edfdata.repository.configuration.remote.model

import com.google.gson.annotations.SerializedName

data class RawContentsWebServices(
    @SerializedName("data") val dataWebService: RawDataUrlWs
)

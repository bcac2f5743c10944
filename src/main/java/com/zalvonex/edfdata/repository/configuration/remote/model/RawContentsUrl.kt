/*
 * Wraps a URL entry, mapping its JSON data object to RawDataUrl.
 */
package com.zalvonex.edfdata.repository.configuration.remote.model

import com.google.gson.annotations.SerializedName

data class RawContentsUrl(
    @SerializedName("data") val dataUrl: RawDataUrl
)

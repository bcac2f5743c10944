/*
 * Wraps an enabler entry's JSON data object; the field is reassignable after parsing.
 */
package com.zalvonex.edfdata.repository.configuration.remote.model

import com.google.gson.annotations.SerializedName

data class RawContentsEnablers (
    @SerializedName("data") var rawDataEnablers : RawDataEnablers
)

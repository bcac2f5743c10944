/*
 * Holds three strings that Gson reads from an ecowatt JSON object, each under its same-named key.
 */
package com.zalvonex.edfdata.repository.ecowatt.remote.model

import com.google.gson.annotations.SerializedName

data class RawAemMeteoReseauEcowattElement(
    @SerializedName("title") val title : String,
    @SerializedName("urlLabel") val urlLabel: String,
    @SerializedName("errorMessage") val errorMessage: String
)

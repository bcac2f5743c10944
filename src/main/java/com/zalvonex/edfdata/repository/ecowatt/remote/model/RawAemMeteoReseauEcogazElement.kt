/*
 * Holds three strings that Gson reads from an ecogaz JSON object, each under its same-named key.
 */
package com.zalvonex.edfdata.repository.ecowatt.remote.model

import com.google.gson.annotations.SerializedName

data class RawAemMeteoReseauEcogazElement(
    @SerializedName("title") val title : String,
    @SerializedName("urlLabel") val urlLabel: String,
    @SerializedName("errorMessage") val errorMessage: String
)

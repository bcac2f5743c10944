/*
 * Gson model for one enabler: its code, an on/off flag and optional version bounds.
 */
package com.zalvonex.edfdata.repository.configuration.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Absent version keys parse as null.
 */
data class RawDataEnablers (
    @SerializedName("VANNE_version_maximale") val maximumVersion : String?,
    @SerializedName("VANNE_code") val enablerCode : String,
    @SerializedName("VANNE_valeur") val isEnable : Boolean,
    @SerializedName("VANNE_version_minimale") val minimumVersion : String?
)

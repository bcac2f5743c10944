/*
 * Gson fills this model from one remote JSON object, matching each property to its annotated key.
 */
package com.zalvonex.edfdata.repository.configuration.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Renaming a property keeps its JSON key, because the mapping follows the annotation.
 */
data class RawDataUrlWs(
    @SerializedName("WS_adresse")
    val addressWs: String,
    @SerializedName("WS_code")
    val codeWs: String,
    @SerializedName("WS_version_minimale")
    val versionMiniminalWs: String,
    @SerializedName("WS_nom")
    val nameWs: String
)

package com.zalvonex.edfdata.repository.configuration.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Specified map for remote API serialized field
 */
data class RawTranscoDataConfigurationDetail(
    @SerializedName("Transco_01")
    val transco01: Map<String, TranscoValues>,
    @SerializedName("Transco_02")
    val transco02: Map<String, TranscoValues>,
    @SerializedName("Transco_03")
    val transco03: Map<String, TranscoValues>,
    @SerializedName("Transco_04")
    val transco04: Map<String, TranscoValues>,
    @SerializedName("Transco_12")
    val transco12: Map<String, TranscoValues>,
    @SerializedName("Transco_19")
    val transco19: Map<String, TranscoValues>,
    @SerializedName("Transco_22")
    val transco22: Map<String, TranscoValues>,
    @SerializedName("Transco_46")
    val transco46: Map<String, TranscoValues>,
    @SerializedName("Transco_NewGraphEnergyMngt")
    val transcoNewGraphEnergyMngt: Map<String, RawTranscoValueNewGraphEnergyManagement>
)

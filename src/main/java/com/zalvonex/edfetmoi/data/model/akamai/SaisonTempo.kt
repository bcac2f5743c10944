package com.zalvonex.edfetmoi.data.model.akamai

import com.google.gson.annotations.SerializedName

/**
 * Data model representing Saison Tempo.
 */
data class SaisonTempo(
    @SerializedName("content")
    val saisonTempoContent: List<SaisonTempoContent>
)

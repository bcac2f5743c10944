/*
 * Holds one season search entry as Gson reads it from JSON, with every value kept as a string.
 */
package com.zalvonex.edfdata.repository.seasonsearch.model

import com.google.gson.annotations.SerializedName

data class RawSeasonsSearchContent(
    @SerializedName("typeJourEff") val typeJourEff: String,
    @SerializedName("libelle") val libelle: String,
    @SerializedName("nombreJours") val nombreJours: String,
    @SerializedName("premierJour") val premierJour: String,
    @SerializedName("dernierJour") val dernierJour: String,
    @SerializedName("premierJourExclu") val premierJourExclu: String?,
    @SerializedName("dernierJourExclu") val dernierJourExclu: String?,
    @SerializedName("nombreJoursTires") val nombreJoursTires: String,
    @SerializedName("etat") val etat: String
)

package com.zalvonex.edfetmoi.data.model.akamai

import com.google.gson.annotations.SerializedName

/**
 * Data model representing the content of a Saison EJP.
 */
data class SaisonEjpContent(
    @SerializedName("idSaison")
    val idSaison: String?,
    @SerializedName("typeJourEff")
    val typeJoursEff: String?,
    @SerializedName("libelle")
    val libelle: String?,
    @SerializedName("nombreJours")
    val nombreJours: Int?,
    @SerializedName("premierJour")
    val premierJour: String?,
    @SerializedName("dernierJour")
    val dernierJour: String?,
    @SerializedName("nombreJoursTires")
    val nombreJoursTires: Int?
)

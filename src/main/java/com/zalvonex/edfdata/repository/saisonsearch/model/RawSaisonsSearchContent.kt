/*
 * Gson model of one season search entry, where each serialized name equals its property name. Only
 * premierJourExclu and dernierJourExclu are declared nullable, and all values are strings, counts
 * included.
 */
package com.zalvonex.edfdata.repository.saisonsearch.model

import com.google.gson.annotations.SerializedName

data class RawSaisonsSearchContent(
    @SerializedName("typeJourEff")
    val typeJourEff: String,
    @SerializedName("libelle")
    val libelle: String,
    @SerializedName("nombreJours")
    val nombreJours: String,
    @SerializedName("premierJour")
    val premierJour: String,
    @SerializedName("dernierJour")
    val dernierJour: String,
    @SerializedName("premierJourExclu")
    val premierJourExclu: String?,
    @SerializedName("dernierJourExclu")
    val dernierJourExclu: String?,
    @SerializedName("nombreJoursTires")
    val nombreJoursTires: String,
    @SerializedName("etat")
    val etat: String
)

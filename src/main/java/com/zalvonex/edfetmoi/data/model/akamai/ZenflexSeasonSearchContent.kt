/*
 * Gson model of one season entry: id, label, day counts, first and last day strings and an ouverte
 * flag.
 */
package com.zalvonex.edfetmoi.data.model.akamai

import com.google.gson.annotations.SerializedName

/**
 * Field typeJoursEff reads the JSON key typeJourEff, and it is the only field declared non-null.
 */
data class ZenflexSeasonSearchContent(
  @SerializedName("idSaison")
  val idSaison: String?,
  @SerializedName("typeJourEff")
  val typeJoursEff: String,
  @SerializedName("libelle")
  val libelle: String?,
  @SerializedName("nombreJours")
  val nombreJours: Int?,
  @SerializedName("premierJour")
  val premierJour: String?,
  @SerializedName("dernierJour")
  val dernierJour: String?,
  @SerializedName("ouverte")
  val ouverte: Boolean?,
  @SerializedName("nombreJoursTires")
  val nombreJoursTires: Int?
)

/*
 * Gson model of one calendar entry, with nullable dateApplication and statut strings.
 */
package com.zalvonex.edfetmoi.data.model.akamai

import com.google.gson.annotations.SerializedName

data class EffacementJours (
  @SerializedName("dateApplication")
  val dateApplication: String?,
  @SerializedName("statut")
  val statut: String?,
)

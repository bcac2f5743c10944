/*
 * Gson model pairing an option string with its nullable list of EffacementJours entries.
 */
package com.zalvonex.edfetmoi.data.model.akamai

import com.google.gson.annotations.SerializedName

data class EffacementOption (
  @SerializedName("option")
  val option: String?,
  @SerializedName("calendrier")
  val calendrier: List<EffacementJours>?
)

/*
 * Gson model of the effacement content: three date or timestamp strings and a list of options, all
 * nullable.
 */
package com.zalvonex.edfetmoi.data.model.akamai

import com.google.gson.annotations.SerializedName

data class EffacementContent (
  @SerializedName("dateApplicationBorneInf")
  val dateApplicationBorneInf: String?,
  @SerializedName("dateApplicationBorneSup")
  val dateApplicationBorneSup: String?,
  @SerializedName("dateHeureTraitementActivET")
  val dateHeureTraitementActivET: String?,
  @SerializedName("options")
  val options: List<EffacementOption>?
)

/*
 * Gson model that wraps the JSON "content" object, which may be null.
 */
package com.zalvonex.edfetmoi.data.model.akamai

import com.google.gson.annotations.SerializedName

data class Effacement (
  @SerializedName("content")
  val effacementContent: EffacementContent?,
)

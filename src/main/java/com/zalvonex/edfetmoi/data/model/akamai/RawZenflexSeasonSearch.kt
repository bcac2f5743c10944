/*
 * Gson model whose JSON "content" array becomes the list of ZenflexSeasonSearchContent entries.
 */
package com.zalvonex.edfetmoi.data.model.akamai

import com.google.gson.annotations.SerializedName

data class RawZenflexSeasonSearch(
  @SerializedName("content")
  val zenflexSeasonSearchContent: List<ZenflexSeasonSearchContent>
)

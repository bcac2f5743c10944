/*
 * Holds the site's whole-number value and similar-home values keyed by string, as decoded by Gson.
 */
package com.zalvonex.edfdata.repository.similarHome.remote.model

import com.google.gson.annotations.SerializedName

data class RawSimilarHomeYearlyGasEnergy(
    @SerializedName("site") val site: Int,
    @SerializedName("similarHomes") val similarHomes: Map<String, Int>
)

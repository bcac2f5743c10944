/*
 * Gson reads the JSON "data" object into dataOpmLabels, despite the differing name.
 */
package com.zalvonex.edfdata.repository.opmlabels.model

import com.google.gson.annotations.SerializedName

data class RawOpmLabelsData(
    @SerializedName("data") val dataOpmLabels: RawOpmLabels
)

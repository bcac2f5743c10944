/*
 * Gson fills contents from the JSON array stored under the key "contents".
 */
package com.zalvonex.edfdata.repository.opmlabels.model

import com.google.gson.annotations.SerializedName

data class RawOpmLabelsContents(
    @SerializedName("contents") val contents: List<RawOpmLabelsData>
)

package com.zalvonex.edfdata.repository.relocation

import com.google.gson.annotations.SerializedName

/**
 * The CMS relocation slides: the envelope {"contents":[{"data":{...}}]}, one slide per entry.
 * Null when a key is missing.
 */
data class RawRelocationContent(@SerializedName("contents") val data: List<RawRelocationData?>) {

    data class RawRelocationData(@SerializedName("data") val item: RawRelocationItem?)

    /**
     * One slide: its text (HTML), its image and its place in the list.
     */
    data class RawRelocationItem(
        @SerializedName("description") val description: String?,
        @SerializedName("imageUrl") val imageUrl: String?,
        @SerializedName("order") val order: Int?,
    )
}

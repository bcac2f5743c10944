package com.zalvonex.edfdata.repository.carousel.model

import com.google.gson.annotations.SerializedName

/**
 * The data of one banner entry of the CMS carousel document; image is its path on the CMS.
 */
data class RawCarouselItem(
    @SerializedName("id") val id: String?,
    @SerializedName("titre") val title: String?,
    @SerializedName("ordre") val order: Int?,
    @SerializedName("contenu") val content: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("boutonLibelle") val buttonLabel: String?,
    @SerializedName("boutonUrl") val buttonUrl: String?,
)

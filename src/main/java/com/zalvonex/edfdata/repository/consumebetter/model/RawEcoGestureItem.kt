package com.zalvonex.edfdata.repository.consumebetter.model

import com.google.gson.annotations.SerializedName

/**
 * The data of one eco-gesture entry of the CMS document; imageFond is the path of its background
 * image on the CMS.
 */
data class RawEcoGestureItem(
    @SerializedName("titre") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("sousDescription") val subDescription: String?,
    @SerializedName("ordre") val order: Int?,
    @SerializedName("imageFond") val backgroundImage: String?,
)

/*
 * Gson deserialization target mapping the JSON "title" key onto title.
 */
package com.zalvonex.edfdata.repository.ecowatt.remote.model

import com.google.gson.annotations.SerializedName

data class RawAemMeteoReseauBienergyElement(
        @SerializedName("title") val title: String
)

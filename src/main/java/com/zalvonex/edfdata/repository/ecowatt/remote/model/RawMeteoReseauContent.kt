/*
 * Gson reads the JSON contents array into the items list.
 */
package com.zalvonex.edfdata.repository.ecowatt.remote.model

import com.google.gson.annotations.SerializedName

data class RawMeteoReseauContent(@SerializedName("contents") val items: List<RawMeteoReseauData>)

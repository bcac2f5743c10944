/*
 * Gson parses the data object of each contents entry into an item element.
 */
package com.zalvonex.edfdata.repository.ecowatt.remote.model

import com.google.gson.annotations.SerializedName

data class RawMeteoReseauData(@SerializedName("data") val data: RawAemMeteoReseauItemElement)

/*
 * Holds the single string Gson reads from a JSON content key.
 */
package com.zalvonex.edfdata.repository.ecowatt.remote.model

import com.google.gson.annotations.SerializedName

data class RawAemMeteoReseauItemElement(@SerializedName("content") val content : String)

package com.zalvonex.edfetmoi.data.model.akamai

import com.google.gson.annotations.SerializedName

/**
 * Data model representing Saison EJP.
 */
data class SaisonEJP(
    @SerializedName("content")
    val saisonEjpContent: SaisonEjpContent
)

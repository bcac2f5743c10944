/*
 * Gson reads "gas_day" as a raw string and "indice_de_couleur" as an integer.
 */
package com.zalvonex.edfdata.repository.ecogaz.remote.model

import com.google.gson.annotations.SerializedName

data class SignalFields (
    @SerializedName("gas_day") val day: String,
    @SerializedName("indice_de_couleur") val indicatorValue: Int
)

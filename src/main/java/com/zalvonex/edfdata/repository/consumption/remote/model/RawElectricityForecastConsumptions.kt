/*
 * Holds an electricity forecast's energy figure and its cost, read by Gson.
 */
package com.zalvonex.edfdata.repository.consumption.remote.model

import com.google.gson.annotations.SerializedName

data class RawElectricityForecastConsumptions(
    @SerializedName("energy")
    val energy: Double,
    @SerializedName("cost")
    val cost: Double,
)

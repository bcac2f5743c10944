/*
 * Gson model pairing a day string with that day's typical gas figures.
 */
package com.zalvonex.edfdata.repository.gas.remote.model

import com.google.gson.annotations.SerializedName

data class RawTypicalDailyConsumption(
        @SerializedName("day") val day: String,
        @SerializedName("gasConsumptions") val gasConsumptions: RawTypicalGasDailyConsumption
)

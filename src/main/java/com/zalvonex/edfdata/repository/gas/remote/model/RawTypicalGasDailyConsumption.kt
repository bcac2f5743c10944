/*
 * Gson model for one day's typical gas figures. The JSON key energyM3 maps to cubicMeterEnergy,
 * and every other field keeps its JSON name.
 */
package com.zalvonex.edfdata.repository.gas.remote.model

import com.google.gson.annotations.SerializedName

data class RawTypicalGasDailyConsumption(
        @SerializedName("energy") val energy: Double,
        @SerializedName("cost") val cost: Double,
        @SerializedName("standingCharge") val standingCharge: Double,
        @SerializedName("totalCost") val totalCost: Double,
        @SerializedName("energyM3") val cubicMeterEnergy: Double,
        @SerializedName("conversionFactor") val conversionFactor: Double
)

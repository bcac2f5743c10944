/*
 * Groups one month's consumption record as Gson reads it from JSON: its period, metered energy,
 * cost, quality, status, nature, error flags and whether a load curve was used.
 */
package com.zalvonex.edfdata.repository.consumption.remote.model

import com.google.gson.annotations.SerializedName

data class RawDetailsMonthlyConsumptions(
    @SerializedName("period")
    val period: RawPeriodMonthlyConsumptions,
    @SerializedName("energyMeter")
    val energyMeter: RawEnergyMeterMonthlyConsumptions,
    @SerializedName("cost")
    val cost: RawCostMonthlyConsumptions,
    @SerializedName("errorFlags")
    val errorFlags: List<String>,
    @SerializedName("quality")
    val quality: Double,
    @SerializedName("status")
    val status: String,
    @SerializedName("nature")
    val nature: String,
    @SerializedName("usingLoadCurve")
    val usingLoadCurve: Boolean,
)

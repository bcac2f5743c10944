/*
 * Gson model of one day's curve: the yyyy-MM-dd day string, the day's cost and energy totals, and
 * its consumption slots.
 */
package com.zalvonex.edfdata.repository.loadcurve.model

import com.google.gson.annotations.SerializedName

data class RawDailyLoadCurves(
    @SerializedName("day") val day: String,
    @SerializedName("totalCost") val totalCost: Double,
    @SerializedName("totalEnergy") val totalEnergy: Double,
    @SerializedName("consumptions") val consumptions: List<RawConsumption>
)

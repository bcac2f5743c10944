/*
 * Gson model of the whole-period summary: begin and end day strings plus the total cost and energy
 * for that span.
 */
package com.zalvonex.edfdata.repository.loadcurve.model

import com.google.gson.annotations.SerializedName

data class RawPeriodLoadCurves(
    @SerializedName("beginDay") val beginDay: String,
    @SerializedName("endDay") val endDay: String,
    @SerializedName("totalCost") val totalCost: Double,
    @SerializedName("totalEnergy") val totalEnergy: Double
)

/*
 * Gson model of one consumption slot: a timestamp string, energy, cost, quality indicator and
 * tariff heading, later rounded into LoadCurveConsumption.
 */
package com.zalvonex.edfdata.repository.loadcurve.model

import com.google.gson.annotations.SerializedName

data class RawConsumption(
    @SerializedName("timestamp") val date: String,
    @SerializedName("energy") val energy: Double,
    @SerializedName("cost") val cost: Double,
    @SerializedName("qualityIndicator") val qualityIndicator: Int,
    @SerializedName("tariffHeading") val tariffHeading: String
)

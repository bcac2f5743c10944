package com.zalvonex.edfdata.repository.gas.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The forecast gas consumption of one period (a day with the daily step): its period and its cost.
 */
data class ForecastConsumptionsGasConsumption(
    @SerializedName("gasConsumptionPeriod")
    val gasConsumptionPeriod: GasConsumptionPeriod,
    @SerializedName("cost")
    val cost: Cost,
) {
    /** Start and end of the period, as text with a zone offset (yyyy-MM-dd'T'HH:mm:ssZ). */
    data class GasConsumptionPeriod(
        @SerializedName("startTime")
        val startTime: String,
        @SerializedName("endTime")
        val endTime: String?,
    )

    /** The forecast cost of the period, in euros. */
    data class Cost(
        @SerializedName("total")
        val total: Double?,
    )
}

/*
 * Holds a month's metered energy read by Gson: a total and a nullable breakdown by tariff heading.
 */
package com.zalvonex.edfdata.repository.consumption.remote.model

import com.google.gson.annotations.SerializedName

data class RawEnergyMeterMonthlyConsumptions(
    @SerializedName("total")
    val total: Double,
    @SerializedName("byTariffHeading")
    val byTariffHeading: HashMap<String, Double>?,
)

/*
 * Holds the cost part of a monthly consumption record, read by Gson from JSON; the tariff-heading
 * breakdown is nullable.
 */
package com.zalvonex.edfdata.repository.consumption.remote.model

import com.google.gson.annotations.SerializedName

data class RawCostMonthlyConsumptions(
    @SerializedName("total")
    val total: Double,
    @SerializedName("standingCharge")
    val standingCharge: Double,
    @SerializedName("byTariffHeading")
    val byTariffHeading: HashMap<String, Double>?
)

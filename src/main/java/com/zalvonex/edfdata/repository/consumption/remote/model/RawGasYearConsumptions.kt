package com.zalvonex.edfdata.repository.consumption.remote.model

import com.google.gson.annotations.SerializedName

/** Model for the yearly gas consumptions block (same form as the monthly one, by year). */
data class RawGasYearConsumptions(
    val year: String?,
    @SerializedName("beginDay")
    val beginDate: String?,
    @SerializedName("endDay")
    val endDate: String?,
    val standingCharge: Double?,
    val totalCost: Double?,
    val consumption: RawGasConsumptions?
)

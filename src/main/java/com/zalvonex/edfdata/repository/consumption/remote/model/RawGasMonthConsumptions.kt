package com.zalvonex.edfdata.repository.consumption.remote.model

import com.google.gson.annotations.SerializedName

/** Model for gas consumptions block */
data class RawGasMonthConsumptions(
    val month: String?,
    @SerializedName("beginDay")
    val beginDate: String?,
    @SerializedName("endDay")
    val endDate: String?,
    val standingCharge: Double?,
    val totalCost: Double?,
    val consumption: RawGasConsumptions?
)

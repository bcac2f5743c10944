package com.zalvonex.edfdata.repository.consumption.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Period block of a monthly entry: its first and last moments, as the text the web service sends
 * (the mappers parse them).
 */
data class RawPeriodMonthlyConsumptions(
    @SerializedName("beginDate")
    val beginDate: String,
    @SerializedName("endDate")
    val endDate: String,
)

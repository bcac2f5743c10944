package com.zalvonex.edfdata.repository.elec.model

import com.google.gson.annotations.SerializedName

/**
 * One day of electricity consumption as the smart daily consumptions web service gives it: the
 * end of the day (ISO text), the day's energy in kWh and its total cost.
 */
data class RawSmartDailyElecConsumption(
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("energy")
    val energy: Double?,
    @SerializedName("totalCost")
    val totalCost: Double?,
)

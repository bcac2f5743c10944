package com.zalvonex.edfdata.repository.consumption.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The detailed electricity consumptions of one answer (monthly or yearly steps alike): one entry
 * per period; null when the answer omits the list.
 */
data class RawSmartMonthlyElecConsumptions(
    @SerializedName("consumptions")
    val consumptions: List<RawDetailsMonthlyConsumptions>?,
)

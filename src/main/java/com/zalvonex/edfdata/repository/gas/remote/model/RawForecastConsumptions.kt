package com.zalvonex.edfdata.repository.gas.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Forecast consumptions (IEdeliaNewsfeedApi.getForecastConsumptions): the forecast gas
 * consumption of each period, read by GetForecastConsumptionsRequest.
 */
class RawForecastConsumptions(
    @SerializedName("gasConsumptions")
    val gasConsumptions: List<ForecastConsumptionsGasConsumption>? = null
)

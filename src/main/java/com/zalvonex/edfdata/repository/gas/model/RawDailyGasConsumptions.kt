package com.zalvonex.edfdata.repository.gas.model

import com.google.gson.annotations.SerializedName

/**
 * Daily gas consumptions (IEdeliaNewsfeedApi.getDailyGasConsumptions): one entry a day, mapped
 * to stored rows by TransformRawDailyGasConsumptionsToEntityUseCase.
 */
class RawDailyGasConsumptions(
    @SerializedName("consumptions")
    val consumptions: List<RawDailyGasConsumption>? = null
) {
    /**
     * One day of gas: its end (text, yyyy-MM-dd'T'HH:mm:ssZ), where the reading comes from, the
     * energy in kWh and in cubic metres, the conversion factor, and the day's costs.
     */
    class RawDailyGasConsumption(
        @SerializedName("endDate")
        val endDate: String? = null,
        @SerializedName("source")
        val source: RawGasConsumptionSource? = null,
        @SerializedName("energy")
        val energy: Double? = null,
        @SerializedName("cubicMeterEnergy")
        val cubicMeterEnergy: Double? = null,
        @SerializedName("conversionFactor")
        val conversionFactor: Double? = null,
        @SerializedName("energyCost")
        val energyCost: Double? = null,
        @SerializedName("standingCharge")
        val standingCharge: Double? = null,
        @SerializedName("isEstimated")
        val isEstimated: Boolean? = null,
    )
}

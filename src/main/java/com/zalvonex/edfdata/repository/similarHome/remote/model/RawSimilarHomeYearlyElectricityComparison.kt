package com.zalvonex.edfdata.repository.similarHome.remote.model

import com.google.gson.annotations.SerializedName

/**
 * One year of the electricity comparison with similar homes. No code of the app reads it yet;
 * it holds the scalar fields it shares with the gas comparison (RawSimilarHomeYearlyGasComparison).
 */
data class RawSimilarHomeYearlyElectricityComparison(
    @SerializedName("year") val year: Int? = null,
    @SerializedName("beginMonth") val beginMonth: String? = null,
    @SerializedName("endMonth") val endMonth: String? = null,
    @SerializedName("percentComparison") val percentComparison: Map<String, Int>? = null,
    @SerializedName("fromDate") val fromDate: String? = null,
    @SerializedName("toDate") val toDate: String? = null
)

package com.zalvonex.edfdata.repository.similarHome.remote.model

import com.google.gson.annotations.SerializedName

/**
 * One year of the electricity comparison with similar homes, in the shape of the gas comparison
 * (RawSimilarHomeYearlyGasComparison): Gson may leave any field null.
 */
data class RawSimilarHomeYearlyElectricityComparison(
    @SerializedName("year") val year: Int? = null,
    @SerializedName("beginMonth") val beginMonth: String? = null,
    @SerializedName("endMonth") val endMonth: String? = null,
    @SerializedName("energies") val energies: RawSimilarHomeYearlyGasEnergy? = null,
    @SerializedName("percentComparison") val percentComparison: Map<String, Int>? = null,
    @SerializedName("changeComparisonFirstMonthContractDate") val changeComparisonFirstMonthContractDate: String? = null,
    @SerializedName("changeComparisonFirstMonthProfileDate") val changeComparisonFirstMonthProfileDate: String? = null,
    @SerializedName("fromDate") val fromDate: String? = null,
    @SerializedName("toDate") val toDate: String? = null
)

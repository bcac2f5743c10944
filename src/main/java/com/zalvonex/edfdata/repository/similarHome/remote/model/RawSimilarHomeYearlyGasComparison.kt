/*
 * Holds one year of gas comparison data as Gson decodes it from JSON, each property bound to the
 * key in its SerializedName annotation. Energies and costs share one shape, and comparisonCriteria
 * nests the criteria object.
 */
package com.zalvonex.edfdata.repository.similarHome.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Only the two changeComparisonFirstMonth dates are declared nullable; every other property is
 * typed non-null.
 */
data class RawSimilarHomeYearlyGasComparison(
    @SerializedName("year") val year: Int,
    @SerializedName("beginMonth") val beginMonth: String,
    @SerializedName("endMonth") val endMonth: String,
    @SerializedName("energies") val energies: RawSimilarHomeYearlyGasEnergy,
    @SerializedName("costs") val costs: RawSimilarHomeYearlyGasEnergy,
    @SerializedName("percentComparison") val percentComparison: Map<String, Int>,
    @SerializedName("comparisonCriteria") val comparisonCriteria: RawSimilarHomeYearlyGasComparisonCriteria,
    @SerializedName("changeComparisonFirstMonthContractDate") val changeComparisonFirstMonthContractDate: String?,
    @SerializedName("changeComparisonFirstMonthProfileDate") val changeComparisonFirstMonthProfileDate: String?,
    @SerializedName("fromDate") val fromDate: String,
    @SerializedName("toDate") val toDate: String
)

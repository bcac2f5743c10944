/*
 * Gson model of a yearly cost targets analysis response. Every field is nullable, and the analysis
 * case and end date stay strings.
 */
package com.zalvonex.edfdata.repository.consogoal.model

import com.google.gson.annotations.SerializedName

/**
 * goalData is filled from the JSON key elecCostTarget.
 */
data class GetYearlyCostTargetsAnalysisResponse(
        @SerializedName("elecCostTarget") val goalData : RawYearlyCostTargets?,

        val mainTargetAnalysisCase : String?,

        val analysis : RawGoalAnalysis?
) {

    /**
     * analysisEndDate is read from the JSON key endDay.
     */
    data class RawGoalAnalysis(
            val detailedTargetAnalysisCase : String?,

            @SerializedName("endDay")
            val analysisEndDate: String?,

            val realCostOnPeriod : Int?
    ){
        override fun toString(): String {
            return "RawGoalAnalysis(detailedTargetAnalysisCase=$detailedTargetAnalysisCase, analysisEndDate=$analysisEndDate, realCostOnPeriod=$realCostOnPeriod)"
        }
    }
}

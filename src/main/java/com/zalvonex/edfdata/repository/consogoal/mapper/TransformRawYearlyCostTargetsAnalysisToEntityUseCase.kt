package com.zalvonex.edfdata.repository.consogoal.mapper

import com.zalvonex.edfdata.repository.consogoal.model.ConsoGoalAnalysisEntity
import com.zalvonex.edfdata.repository.consogoal.model.ConsoGoalAnalysisState
import com.zalvonex.edfdata.repository.consogoal.model.DetailedTargetAnalysisCase
import com.zalvonex.edfdata.repository.consogoal.model.GetYearlyCostTargetsAnalysisResponse
import org.joda.time.LocalDate

/**
 * The goal analysis the web service gives, in the app's form. Null when the answer lacks the
 * goal, the analysis case, its end day or the cost on the period. The end day decides whether
 * the analysis is on the ongoing year or on an ended one.
 */
class TransformRawYearlyCostTargetsAnalysisToEntityUseCase {

    internal fun execute(response: GetYearlyCostTargetsAnalysisResponse): ConsoGoalAnalysisEntity? {
        val goal = TransformRawToYearlyCostTargetsEntityUseCase().execute(response.goalData) ?: return null
        val analysis = response.analysis ?: return null
        val case = analysis.detailedTargetAnalysisCase?.let { DetailedTargetAnalysisCase.getEnum(it) } ?: return null
        val endDate = analysis.analysisEndDate?.let { runCatching { LocalDate.parse(it) }.getOrNull() } ?: return null
        val realCost = analysis.realCostOnPeriod ?: return null
        val state = if (endDate.year > goal.year || !endDate.isBefore(LocalDate(goal.year, 12, 31))) {
            ConsoGoalAnalysisState.ANALYSIS_AVAILABLE_ON_ENDED_YEAR
        } else {
            ConsoGoalAnalysisState.ANALYSIS_AVAILABLE_ON_ONGOING_YEAR
        }
        return ConsoGoalAnalysisEntity(goal, state, realCost, endDate, case)
    }
}

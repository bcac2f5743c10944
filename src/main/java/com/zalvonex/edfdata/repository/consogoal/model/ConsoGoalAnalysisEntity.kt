/*
 * Holds the typed result of analysing one yearly cost target, with a real date and enum case;
 * being internal, it is visible only within its module.
 */
package com.zalvonex.edfdata.repository.consogoal.model

import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalEntity
import org.joda.time.LocalDate

internal data class ConsoGoalAnalysisEntity(
        val goal : ConsoGoalEntity.YearlyCostTargetsEntity,
        val analysisState : ConsoGoalAnalysisState,
        val realCostOnPeriod : Int,

        val analysisEndDate : LocalDate,

        val detailedTargetAnalysisCase : DetailedTargetAnalysisCase
)

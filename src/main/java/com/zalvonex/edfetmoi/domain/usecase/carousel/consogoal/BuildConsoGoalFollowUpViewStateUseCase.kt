/*
 * Turns the goal, its analysis and any error into the follow-up screen's state in a single build
 * call. An error takes precedence over the data. Otherwise the analysis case is sorted into over,
 * near or under the goal, and that one choice sets the status text, its color, the thermometer's
 * mood and, for an over-target period, the adjust-goal pop-up. Missing analysis fields fall back
 * to a zero cost and today's date.
 */
package com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.repository.consogoal.model.ConsoGoalAnalysisEntity
import com.zalvonex.edfdata.repository.consogoal.model.ConsoGoalAnalysisState
import com.zalvonex.edfdata.repository.consogoal.model.DetailedTargetAnalysisCase
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalEntity
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalFollowUpPopUp
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalFollowUpViewState
import com.zalvonex.edfetmoi.domain.data.consogoal.CurrentRealCost
import com.zalvonex.edfetmoi.domain.data.consogoal.GoalAndCostComparison
import com.zalvonex.edfetmoi.domain.data.consogoal.NotificationData
import com.zalvonex.edfetmoi.domain.data.consogoal.ThermometerData
import org.joda.time.LocalDate

/**
 * The goal follow-up screen's state from the goal, its analysis and the error that came
 * instead: the goal and the cost so far (euros), how they compare (under, near or over the goal,
 * from the analysis case), the thermometer, the analysis' end day for the calendar and the
 * notifications. A goal over which the cost already went asks to adjust it.
 */
class BuildConsoGoalFollowUpViewStateUseCase {

    internal fun build(
        goal: ConsoGoalEntity?,
        analysis: ConsoGoalAnalysisEntity?,
        error: Throwable?
    ): ConsoGoalFollowUpViewState {
        // The error is checked first, so a goal that arrives together with an error still shows an
        // error state; only an expired access token gets the session-expired screen.
        if (error != null) {
            return if (error is AccessTokenExpiredException) ConsoGoalFollowUpViewState.SessionExpired
            else ConsoGoalFollowUpViewState.GenericError
        }
        // Without a yearly cost goal, whether it is null or NoConsoGoalEntity, there is nothing to
        // follow, so the generic error is returned.
        val target = goal as? ConsoGoalEntity.YearlyCostTargetsEntity ?: return ConsoGoalFollowUpViewState.GenericError
        // A null analysis still shows the goal. The cost becomes 0, the date becomes today, and
        // the case becomes null, which falls through to the under-goal status.
        val realCost = analysis?.realCostOnPeriod ?: 0
        val endDate = analysis?.analysisEndDate ?: LocalDate.now()
        val case = analysis?.detailedTargetAnalysisCase
        // Over the goal covers the two named cases and any case whose key starts with
        // ONPERIOD-BAD. In both when blocks below, isOver is tested before isNeutral.
        val isOver = case == DetailedTargetAnalysisCase.ONPERIOD_OVERTARGET || case == DetailedTargetAnalysisCase.ONYEAR_BAD ||
            (case?.key?.startsWith("ONPERIOD-BAD") ?: false)
        val isNeutral = case == DetailedTargetAnalysisCase.ONYEAR_NEUTRAL || (case?.key?.startsWith("ONPERIOD-NEUTRAL") ?: false)
        val statusRes = when {
            isOver -> R.string.conso_goal_follow_up_status_over
            isNeutral -> R.string.conso_goal_follow_up_status_near
            else -> R.string.conso_goal_follow_up_status_under
        }
        val colorRes = when {
            isOver -> R.color.orange
            isNeutral -> R.color.grey_alto
            else -> R.color.green
        }
        // The gap uses the absolute difference, so a goal of 1200 with a cost of 1350 reads 150 €,
        // as does the reverse; the status text says which side. The result mode is set only when
        // the analysis covers an ended year.
        return ConsoGoalFollowUpViewState.GoalInfo(
            goalYear = target.year.toString(),
            goal = euros(target.value),
            targetReferenceInfo = null,
            currentRealCost = CurrentRealCost(euros(realCost), endDate.toString(DATE_PATTERN)),
            goalAndCostComparison = GoalAndCostComparison(
                euros(kotlin.math.abs(target.value - realCost)),
                ToothpickUtils.getString(statusRes),
                colorRes
            ),
            thermometerData = ThermometerData(
                goalValue = target.value,
                currentValue = realCost,
                onResultMode = analysis?.analysisState == ConsoGoalAnalysisState.ANALYSIS_AVAILABLE_ON_ENDED_YEAR,
                amount = euros(realCost),
                isHappy = !isOver,
                popupContent = ToothpickUtils.getString(statusRes)
            ),
            calendarDate = endDate,
            notificationData = NotificationData(target.notification.notificationType, target.notification.notificationChannels),
            consoGoalFollowUpPopUp = if (case == DetailedTargetAnalysisCase.ONPERIOD_OVERTARGET) ConsoGoalFollowUpPopUp.ADJUSTING_GOAL_NEEDED else null
        )
    }

    /**
     * Formats whole euros with a space before the sign; for example, 150 becomes "150 €".
     */
    private fun euros(value: Int): String = "$value €"

    companion object {
        /**
         * Joda pattern for day, month and four-digit year, used for the date shown next to the
         * current cost.
         */
        private const val DATE_PATTERN = "dd/MM/yyyy"
    }
}

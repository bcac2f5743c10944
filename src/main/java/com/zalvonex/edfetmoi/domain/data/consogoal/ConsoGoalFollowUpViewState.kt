/*
 * States of the consumption goal follow-up screen: session expired, loading, generic error, or
 * GoalInfo, which bundles the goal, the current cost, the comparison, the thermometer, the
 * calendar date, the notification data and an optional pop-up.
 */
package com.zalvonex.edfetmoi.domain.data.consogoal

import org.joda.time.LocalDate

internal sealed class ConsoGoalFollowUpViewState {
    object SessionExpired : ConsoGoalFollowUpViewState()
    object Loading : ConsoGoalFollowUpViewState()
    object GenericError : ConsoGoalFollowUpViewState()
    /**
     * Only targetReferenceInfo and consoGoalFollowUpPopUp may be null.
     */
    data class GoalInfo(
        val goalYear: String,
        val goal: String,
        val targetReferenceInfo: String?,
        val currentRealCost: CurrentRealCost,
        val goalAndCostComparison: GoalAndCostComparison,
        val thermometerData: ThermometerData,
        val calendarDate: LocalDate,
        val notificationData: NotificationData,
        val consoGoalFollowUpPopUp: ConsoGoalFollowUpPopUp?
    ) : ConsoGoalFollowUpViewState()
}

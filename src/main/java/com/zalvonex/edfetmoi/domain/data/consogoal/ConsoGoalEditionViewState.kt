/*
 * Screen states for editing a consumption goal: session expired, generic error, loading, or the
 * nominal state that feeds the slider.
 */
package com.zalvonex.edfetmoi.domain.data.consogoal

internal sealed class ConsoGoalEditionViewState {
    object SessionExpired : ConsoGoalEditionViewState()
    object GenericError : ConsoGoalEditionViewState()
    object Loading : ConsoGoalEditionViewState()
    /**
     * Carries the target reference cost both as display text and as an Int, next to the slider
     * bounds.
     */
    data class NominalState(
        val targetReferenceCostDisplayed: String,
        val targetReferenceCost: Int,
        val minGoal: Int,
        val maxGoal: Int,
        val sliderInstruction: String
    ) : ConsoGoalEditionViewState()
}

/*
 * Builds the goal editor's state from the reference yearly cost and the current goal, with its
 * strings taken from the given resources. The slider's bounds come from the rounded reference and
 * MIN_RATIO and MAX_RATIO, and the current goal is clamped between them.
 */
package com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal

import android.content.res.Resources
import com.zalvonex.edfdata.repository.consogoal.model.EnergyTargetReferenceEntity
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalEditionViewState
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalEntity
import kotlin.math.roundToInt

/**
 * The goal editor's content: the reference cost, the slider's bounds around it (by steps of
 * [STEP] euros, as the editor's buttons move) and the slider's start, the current goal if any.
 */
class BuildConsoGoalEditionViewStateUseCase {

    internal fun execute(
        resources: Resources,
        reference: EnergyTargetReferenceEntity,
        currentGoal: ConsoGoalEntity
    ): ConsoGoalEditionViewState {
        val referenceCost = reference.cost.roundToInt()
        val minGoal = roundToStep(referenceCost * MIN_RATIO)
        // Keeps the range at least one step wide. A reference of 0 gives a minimum of 0 and a
        // maximum of 5, not 0 and 0, and so coerceIn below always gets minGoal no greater than
        // maxGoal.
        val maxGoal = maxOf(roundToStep(referenceCost * MAX_RATIO), minGoal + STEP)
        // A saved goal outside the bounds is clamped. With a reference of 1003, the bounds are 500
        // and 1505, so a goal of 2000 starts the slider at 1505.
        val start = when (currentGoal) {
            is ConsoGoalEntity.YearlyCostTargetsEntity -> currentGoal.value
            ConsoGoalEntity.NoConsoGoalEntity -> referenceCost
        }.coerceIn(minGoal, maxGoal)
        return ConsoGoalEditionViewState.NominalState(
            targetReferenceCostDisplayed = resources.getString(R.string.conso_goal_reference_cost_value, referenceCost),
            targetReferenceCost = start,
            minGoal = minGoal,
            maxGoal = maxGoal,
            sliderInstruction = resources.getString(R.string.conso_goal_creation_slider_instruction)
        )
    }

    /**
     * Rounds to the nearest multiple of STEP and floors it at zero: 1003 × 0.5 = 501.5, and 100.3
     * steps round to 100, giving 500; 1003 × 1.5 = 1504.5, and 300.9 steps round to 301, giving
     * 1505.
     */
    private fun roundToStep(value: Double): Int = ((value / STEP).roundToInt() * STEP).coerceAtLeast(0)

    companion object {
        const val STEP = 5
        const val MIN_RATIO = 0.5
        const val MAX_RATIO = 1.5
    }
}

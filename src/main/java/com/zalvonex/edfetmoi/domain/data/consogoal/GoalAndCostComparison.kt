/*
 * Display text for a goal-versus-cost comparison, with an Android color resource id.
 */
package com.zalvonex.edfetmoi.domain.data.consogoal

import androidx.annotation.ColorRes

internal data class GoalAndCostComparison(
    val value: String,
    val differenceStatus: String,
    @ColorRes val colorResId: Int
)

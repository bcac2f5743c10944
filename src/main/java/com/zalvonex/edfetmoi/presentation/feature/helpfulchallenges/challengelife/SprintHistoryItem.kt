/*
 * Holds the display data for one sprint history row, including its status text and colour, dotted
 * flag, objective and image.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import androidx.compose.ui.graphics.Color

data class SprintHistoryItem(
    val month: String,
    val period: String,
    val status: String,
    val statusColor: Color,
    val isDotted: Boolean,
    val objective: String,
    val image : Int
)

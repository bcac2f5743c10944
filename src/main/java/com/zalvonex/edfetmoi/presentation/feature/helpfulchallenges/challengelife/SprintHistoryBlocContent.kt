/*
 * Holds the seven values of one sprint history entry and, when invoked as a composable, forwards
 * them by name to SprintHistoryBloc.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class SprintHistoryBlocContent(
    private val title: String,
    private val color: Color,
    private val enabled: Boolean,
    private val subtitle: String,
    private val detail: String,
    private val unit: String,
    private val current: Int
) {
    @Composable
    operator fun invoke() {
        // The stored current is handed over as currentY. Every other parameter name matches its
        // field.
        SprintHistoryBloc(
            title = title,
            color = color,
            enabled = enabled,
            subtitle = subtitle,
            detail = detail,
            unit = unit,
            currentY = current
        )
    }
}

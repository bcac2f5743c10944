/*
 * Bundles eleven tile arguments at construction so one object can be invoked later as a composable
 * that forwards them all to MonitoringTile.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class MonitoringTileContent(
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String,
    private val current: Int,
    private val target: Int,
    private val startTime: Long,
    private val textColor: Int,
    private val endTime: Long,
    private val description: String,
    private val unit: String,
    private val enabled: Boolean,
) {
    @Composable
    operator fun invoke() {
        // Passing by name keeps same-typed pairs such as current and target, or startTime and
        // endTime, matched to their parameters even if the constructor order changes.
        MonitoringTile(
            modifier = modifier,
            title = title,
            subtitle = subtitle,
            current = current,
            target = target,
            startTime = startTime,
            textColor = textColor,
            endTime = endTime,
            description = description,
            unit = unit,
            enabled = enabled
        )
    }
}

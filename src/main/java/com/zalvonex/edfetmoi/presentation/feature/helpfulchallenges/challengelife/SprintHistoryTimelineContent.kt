/*
 * Stores a modifier and view model and, on composable invocation, passes them by name to
 * SprintHistoryTimeline without reading the view model itself.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class SprintHistoryTimelineContent(
    private val modifier: Modifier,
    private val viewModel: HelpfulChallengesLifeViewModel
) {
    @Composable
    operator fun invoke() {
        SprintHistoryTimeline(modifier = modifier, viewModel = viewModel)
    }
}

/*
 * Stores a modifier, label and view model, then on composable invocation passes all three, in that
 * order, to LifeConsumptionMonitoringTile.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class LifeConsumptionMonitoringTileContent(
    private val modifier: Modifier,
    private val label: String,
    private val viewModel: HelpfulChallengesLifeViewModel
) {
    @Composable
    operator fun invoke() {
        LifeConsumptionMonitoringTile(modifier, label, viewModel)
    }
}

/*
 * Stateless wrapper whose composable invocation just calls SprintHistoryTitle with no arguments.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import androidx.compose.runtime.Composable

internal class SprintHistoryTitleContent {
    @Composable
    operator fun invoke() {
        SprintHistoryTitle()
    }
}

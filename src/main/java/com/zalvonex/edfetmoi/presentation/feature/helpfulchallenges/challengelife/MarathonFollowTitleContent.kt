/*
 * Keeps a modifier and, when invoked during composition, calls MarathonFollowTitle with it
 * unchanged.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class MarathonFollowTitleContent(private val modifier: Modifier) {
    @Composable
    operator fun invoke() {
        MarathonFollowTitle(modifier)
    }
}

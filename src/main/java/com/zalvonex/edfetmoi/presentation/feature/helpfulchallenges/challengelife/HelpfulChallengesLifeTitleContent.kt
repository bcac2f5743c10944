/*
 * Holds a modifier and, when invoked from composable code, calls HelpfulChallengesLifeTitle with
 * it unchanged.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class HelpfulChallengesLifeTitleContent(private val modifier: Modifier) {
    @Composable
    operator fun invoke() {
        HelpfulChallengesLifeTitle(modifier)
    }
}

/*
 * Captures a modifier and view model at construction and, when invoked inside a composition,
 * forwards both unchanged to HelpfulChallengesLifeSprintChallengeBloc.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class HelpfulChallengesLifeSprintChallengeBlocContent(
    private val modifier: Modifier,
    private val viewModel: HelpfulChallengesLifeViewModel
) {
    @Composable
    operator fun invoke() {
        HelpfulChallengesLifeSprintChallengeBloc(modifier, viewModel)
    }
}

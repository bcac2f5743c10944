/*
 * Holds the view model and a state-change callback, and on composable invocation hands both to
 * NotificationBloc without calling the callback here.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import androidx.compose.runtime.Composable
import com.zalvonex.edfetmoi.domain.data.profile.NotificationState

internal class NotificationBlocContent(
    private val viewModel: HelpfulChallengesLifeViewModel,
    private val onStateChanged: (NotificationState) -> Unit
) {
    @Composable
    operator fun invoke() {
        NotificationBloc(viewModel, onStateChanged)
    }
}

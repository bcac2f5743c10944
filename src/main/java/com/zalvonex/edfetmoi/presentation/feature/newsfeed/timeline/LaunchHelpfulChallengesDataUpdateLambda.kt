/*
 * Receives the helpful challenges subscription states and publishes them as the UI state. It then
 * calls onEligible unless the set holds INELIGIBLE, and calls onDeeplinkMatch when the stored
 * deeplink equals the helpful challenges redirection. The two checks are independent, so both
 * callbacks may run for one emission.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.domain.usecase.deeplink.GetDeeplinkUseCase
import com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges.HelpfulChallengesSubscriptionState
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.feature.dashboard.helpfulchallenges.HelpfulChallengesUiState
import java.util.EnumSet
import kotlinx.coroutines.flow.update

internal class LaunchHelpfulChallengesDataUpdateLambda(
    private val viewModel: NewsFeedViewModel,
    private val onEligible: () -> Unit,
    private val onDeeplinkMatch: () -> Unit
) : Function1<EnumSet<HelpfulChallengesSubscriptionState>, Unit> {
    override fun invoke(states: EnumSet<HelpfulChallengesSubscriptionState>) {
        // Update UI state
        viewModel.helpfulChallengesStateFlow.update { HelpfulChallengesUiState(states) }
        // An empty set counts as eligible, because only the INELIGIBLE flag blocks the callback.
        if (!states.contains(HelpfulChallengesSubscriptionState.INELIGIBLE)) onEligible()
        // Check if a deeplink callback has to be executed
        val deeplink =
            (viewModel.getDeeplinkUseCase.value as GetDeeplinkUseCase).deeplinkRepository.getDeeplink()
        if (deeplink != null && deeplink == EDFRedirectionUrl.DEFIS_UTILES) onDeeplinkMatch()
    }
}

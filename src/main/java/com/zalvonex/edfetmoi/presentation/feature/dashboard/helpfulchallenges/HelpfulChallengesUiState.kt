/*
 * Keeps the subscription state as an EnumSet, so several HelpfulChallengesSubscriptionState values
 * can hold at once or none at all.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.helpfulchallenges

import com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges.HelpfulChallengesSubscriptionState
import java.util.EnumSet

data class HelpfulChallengesUiState(
    val subscriptionState: EnumSet<HelpfulChallengesSubscriptionState>
)

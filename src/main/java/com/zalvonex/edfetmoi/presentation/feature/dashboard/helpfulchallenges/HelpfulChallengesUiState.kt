package com.zalvonex.edfetmoi.presentation.feature.dashboard.helpfulchallenges

import java.util.EnumSet

/**
 * copy() shares this mutable EnumSet; equality compares its contents, not identity.
 */
data class HelpfulChallengesUiState(
    val subscriptionState: EnumSet<MosaicAction>
)

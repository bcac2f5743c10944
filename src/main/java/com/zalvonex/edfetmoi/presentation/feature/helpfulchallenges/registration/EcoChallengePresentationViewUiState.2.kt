package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.registration

/**
 * Interstitial text and button action. Equality compares onClick by reference.
 */
data class EcoChallengePresentationViewUiState(
    val title: String,
    val description: String,
    val onClick: () -> Unit
)

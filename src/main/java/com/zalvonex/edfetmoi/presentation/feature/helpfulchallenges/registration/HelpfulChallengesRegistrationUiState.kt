/*
 * Immutable state holding enabled, loading and checked flags plus checkbox accessibility text.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.registration

data class HelpfulChallengesRegistrationUiState(
    val isEnabled: Boolean,
    val isLoading: Boolean,
    val isChecked: Boolean,
    val checkboxStateAccessibilityDescription: String,
)

package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

/**
 * Represents the [SprintHistoryViewModel] state.
 *
 */
sealed class SprintHistoryUiState {

    /**
     * The screen is in loading state.
     */
    object Loading : SprintHistoryUiState()

    /**
     * An error occurred.
     */
    object Error : SprintHistoryUiState()

    /**
     * The list is empty.
     */
    object Empty : SprintHistoryUiState()

    /**
     * The data is available. The [sprintHistoryItemsList] contains the items to display.
     */
    data class Success(val sprintHistoryItemsList: List<SprintHistoryItem>) :
        SprintHistoryUiState()
}

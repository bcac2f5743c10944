/*
 * Models the sprint tile as loading, error, or an in-progress sprint whose month, period, day
 * count and objectives all arrive as preformatted strings.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

sealed class LifeSprintTileUiState {
    object Loading : LifeSprintTileUiState()
    object Error : LifeSprintTileUiState()
    data class InProgress(
        val month: String,
        val period: String,
        val days: String,
        val objectiveInDescription: String,
        val objetiveInTarget: String,
    ) :
        LifeSprintTileUiState()
}

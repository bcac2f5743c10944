/*
 * Models the states of the life consumption monitoring tile: a loading placeholder, an error, a
 * running challenge, or a finished challenge that also records whether it was won.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import androidx.compose.ui.graphics.Color

sealed class LifeConsumptionMonitoringTileUiState {
    object Loading : LifeConsumptionMonitoringTileUiState()
    object Error : LifeConsumptionMonitoringTileUiState()
    data class InProgress(
        val percentage: String,
        val image: Int,
        val title: Int,
        val textColor: Color,
        val subtitle: Int,
        val borderColor: Color,
        val variationValue: String,
        val updateDate: String,
    ) :
        LifeConsumptionMonitoringTileUiState()

    /**
     * This variant repeats every InProgress field and adds isWon, since the two variants share no
     * common base, so each one is built separately.
     */
    data class ChallengeFinished(
        val percentage: String,
        val image: Int,
        val title: Int,
        val textColor: Color,
        val subtitle: Int,
        val borderColor: Color,
        val variationValue: String,
        val updateDate: String,
        val isWon: Boolean
    ) : LifeConsumptionMonitoringTileUiState()
}

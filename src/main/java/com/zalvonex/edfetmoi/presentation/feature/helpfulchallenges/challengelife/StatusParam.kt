package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import androidx.compose.ui.graphics.Color

/**
 * Permet de regrouper les informations du statut d'un défi.
 * @param status Le statut du défi.
 * @param statusColor La couleur du statut du défi.
 * @param isDotted Permet de savoir si le statut est en pointillé ou non.
 */
internal data class StatusParam(
    val status: String,
    val statusColor: Color,
    val isDotted: Boolean
)

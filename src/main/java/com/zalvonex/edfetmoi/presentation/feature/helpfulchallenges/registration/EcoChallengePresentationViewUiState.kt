package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.registration

/**
 * Represente le state de la vue de presentation d'un défis.
 * @param title Titre elegibilité.
 * @param description Contenu de la vue.
 * @param onClick Action a faire lors du clic.
 * Interstitial text and button action. Equality compares onClick by reference.
 */
internal data class EcoChallengePresentationViewUiState(
    val title: String,
    val description: String,
    val onClick: () -> Unit
)

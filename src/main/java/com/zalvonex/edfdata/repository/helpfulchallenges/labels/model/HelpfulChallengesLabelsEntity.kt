package com.zalvonex.edfdata.repository.helpfulchallenges.labels.model

/**
 * @param key Clé pour identifier le label.
 * @param value Valeur du label.
 */
data class HelpfulChallengesLabelsEntity(
    val key: String,
    val value: String
)

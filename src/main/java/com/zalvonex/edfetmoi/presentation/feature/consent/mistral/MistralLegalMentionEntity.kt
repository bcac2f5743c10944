/*
 * Holds one title and description text pair, compared by value.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent.mistral

data class MistralLegalMentionEntity(
    val title: String,
    val description: String
)

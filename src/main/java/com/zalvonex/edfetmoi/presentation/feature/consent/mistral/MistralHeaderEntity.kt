/*
 * Holds the subtitle and description texts for the consent screen's header section.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent.mistral

data class MistralHeaderEntity(
    val subtitle: String,
    val description: String,
)

/*
 * Pairs a title with a description text, compared by value.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent.mistral

data class MistralMoreEntity(
    val title: String,
    val description: String
)

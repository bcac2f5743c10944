/*
 * Holds the opt-out section's texts, its two checkbox states and an asterisk string for the
 * consent screen.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent.mistral

data class MistralConsentOptOutEntity(
    val title: String,
    val subtitle: String,
    val agreementDescription: String,
    val isAgreementChecked: Boolean,
    val disagreementDescription: String,
    val isDisagreementChecked: Boolean,
    val asterisk: String,
)

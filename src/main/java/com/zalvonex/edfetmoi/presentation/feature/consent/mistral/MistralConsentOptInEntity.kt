/*
 * Holds the texts and initial check states that fill one consent widget through bindContent.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent.mistral

data class MistralConsentOptInEntity(
    val title: String,
    val subtitle: String,
    val agreementDescription: String,
    val isAgreementChecked: Boolean,
    val disagreementDescription: String,
    val isDisagreementChecked: Boolean,
    val asterisk: String
)

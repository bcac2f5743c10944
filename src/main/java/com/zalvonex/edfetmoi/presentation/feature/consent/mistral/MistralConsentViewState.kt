/*
 * Lists the states the consent screen can be in: loading, the loaded content with its sections and
 * save-button flag, saved consents, and two kinds of error.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent.mistral

sealed class MistralConsentViewState {
    object Loading : MistralConsentViewState()
    data class HasData(
        val title: String,
        val header: MistralHeaderEntity,
        val more: MistralMoreEntity,
        val optIn: MistralConsentOptInEntity,
        val optOut: MistralConsentOptOutEntity,
        val contact: String,
        val legalMention: MistralLegalMentionEntity,
        val isSaveButtonEnable: Boolean
    ) : MistralConsentViewState()

    data class ConsentsSaved(val optInList: String) : MistralConsentViewState()
    object Error : MistralConsentViewState()
    /**
     * Posted when saving fails with FormMistralException, while Error is posted for
     * SaveMistralConsentException.
     */
    object FormError : MistralConsentViewState()
}

package com.zalvonex.edfetmoi.presentation.feature.consent.mistral

/**
 * The Mistral consent screen's contract: the keys its fragment binds (view model, navigator).
 */
interface IMistralConsentContract {

    interface ViewModel {

        /**
         * One consent view changed: the save button is re-evaluated. A null value keeps the
         * stored choice, so a caller passes only the pair that changed.
         */
        fun bindSaveButtonState(
            contactAgreementChecked: Boolean? = null,
            contactDisagreementChecked: Boolean? = null,
            optInAgreementChecked: Boolean? = null,
            optInDisagreementChecked: Boolean? = null
        )
    }

    /** Injection key of the screen's navigator. */
    interface ViewNavigation
}

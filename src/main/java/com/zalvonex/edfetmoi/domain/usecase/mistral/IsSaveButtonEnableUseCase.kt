/*
 * Decides whether the Mistral save button is enabled by comparing four checkbox choices with the
 * consents currently stored. The stored consents are read again on each call, and one verdict is
 * emitted per consent set. If all four stored values are NOT_SPECIFY, saving is allowed. Otherwise
 * saving is allowed only when some choice differs from its stored YES or not-YES state. The Impl
 * fills the three dependencies from Koin.
 */
package com.zalvonex.edfetmoi.domain.usecase.mistral

import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue

import io.reactivex.Observable

import javax.inject.Inject

open class IsSaveButtonEnableUseCase {

    @Inject
    internal lateinit var getMistralConsentUseCase: GetMistralConsentUseCase

    @Inject
    internal lateinit var isMistralConsentErrorCaseUseCase: IsMistralConsentErrorCaseUseCase

    @Inject
    internal lateinit var isMistralConsentNotSetUseCase: IsMistralConsentNotSetUseCase

    fun execute(
        contactAgreement: Boolean,
        contactDisagreement: Boolean,
        technicalAgreement: Boolean,
        technicalDisagreement: Boolean
    ): Observable<Boolean> {
        // An error from the stored consents, such as no cached trade agreement, passes through as
        // this stream's error.
        return getMistralConsentUseCase.execute()
            .map {
                val initialContactAgreement = it.contactAgreement
                val initialContactDisagreement = it.contactDisagreement
                val initialTechnicalAgreement = it.technicalAgreement
                val initialTechnicalDisagreement = it.technicalDisagreement

                // No consent has been given yet: saving is always allowed
                val isConsentNotSetCase =
                    initialContactAgreement.value == ConsentValue.NOT_SPECIFY && initialContactDisagreement.value == ConsentValue.NOT_SPECIFY
                            && initialTechnicalAgreement.value == ConsentValue.NOT_SPECIFY && initialTechnicalDisagreement.value == ConsentValue.NOT_SPECIFY

                // True when either pair has both its agreement and its disagreement stored as YES;
                // together with choices equal to the stored ones, it disables saving.
                val isSaveConsentButAllGoodAlreadySet =
                    (initialContactAgreement.value == ConsentValue.YES && initialContactDisagreement.value == ConsentValue.YES) ||
                            (initialTechnicalAgreement.value == ConsentValue.YES && initialTechnicalDisagreement.value == ConsentValue.YES)

                // Example: stored contact YES/NOT_SPECIFY and technical NOT_SPECIFY/NOT_SPECIFY,
                // with choices true, false, false, false. The first two branches fail and the last
                // returns false; flipping technicalAgreement to true makes it return true.
                if (isConsentNotSetCase) {
                    true
                } else if (isSaveConsentButAllGoodAlreadySet && contactAgreement == (initialContactAgreement.value == ConsentValue.YES) &&
                    contactDisagreement == (initialContactDisagreement.value == ConsentValue.YES) &&
                    technicalAgreement == (initialTechnicalAgreement.value == ConsentValue.YES) &&
                    technicalDisagreement == (initialTechnicalDisagreement.value == ConsentValue.YES)
                ) {
                    false
                } else {
                    // Enabled only when the current choices differ from the stored ones
                    val initialContactAgreementBoolean = initialContactAgreement.value == ConsentValue.YES
                    val initialContactDisagreementBoolean = initialContactDisagreement.value == ConsentValue.YES
                    val initialTechnicalAgreementBoolean = initialTechnicalAgreement.value == ConsentValue.YES
                    val initialTechnicalDisagreementBoolean =
                        initialTechnicalDisagreement.value == ConsentValue.YES
                    // Any stored value other than YES, including NOT_SPECIFY, counts as unchecked
                    // and matches a false choice.
                    !(contactAgreement == initialContactAgreementBoolean && contactDisagreement == initialContactDisagreementBoolean && technicalAgreement == initialTechnicalAgreementBoolean && technicalDisagreement == initialTechnicalDisagreementBoolean)
                }
            }

    }
}

/** [IsSaveButtonEnableUseCase] with the three Mistral consent use cases taken from Koin. */
class IsSaveButtonEnableUseCaseImpl : IsSaveButtonEnableUseCase(), org.koin.core.component.KoinComponent {

    init {
        getMistralConsentUseCase = getKoin().get()
        isMistralConsentErrorCaseUseCase = getKoin().get()
        isMistralConsentNotSetUseCase = getKoin().get()
    }
}

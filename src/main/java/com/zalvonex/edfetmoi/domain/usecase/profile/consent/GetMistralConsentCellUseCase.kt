package com.zalvonex.edfetmoi.domain.usecase.profile.consent

/**
 * The Mistral cell of the profile's consents: the profile view state reads the eligibility rule
 * through it, and its text from the consent list.
 */
open class GetMistralConsentCellUseCase {

    lateinit var isEligibleToMistralConsentUseCase: IsEligibleToMistralConsentUseCase

    lateinit var getConsentListUseCase: GetConsentListUseCase
}

class GetMistralConsentCellUseCaseImpl(
    isEligibleToMistralConsentUseCase: IsEligibleToMistralConsentUseCase,
    getConsentListUseCase: GetConsentListUseCase
) : GetMistralConsentCellUseCase() {

    init {
        this.isEligibleToMistralConsentUseCase = isEligibleToMistralConsentUseCase
        this.getConsentListUseCase = getConsentListUseCase
    }
}

package com.zalvonex.edfetmoi.domain.usecase.profile.consent

import com.zalvonex.edfetmoi.domain.usecase.mistral.IsMistralConsentActiveUseCase

/**
 * Eligibility to the Mistral consents: the profile view state reads the feature switch through
 * [isMistralConsentActiveUseCase] and checks the four Mistral consents itself.
 */
open class IsEligibleToMistralConsentUseCase {

    lateinit var isMistralConsentActiveUseCase: IsMistralConsentActiveUseCase
}

/** [IsEligibleToMistralConsentUseCase] with the switch use case taken from Koin. */
class IsEligibleToMistralConsentUseCaseImpl : IsEligibleToMistralConsentUseCase(),
    org.koin.core.component.KoinComponent {

    init {
        isMistralConsentActiveUseCase = getKoin().get()
    }
}

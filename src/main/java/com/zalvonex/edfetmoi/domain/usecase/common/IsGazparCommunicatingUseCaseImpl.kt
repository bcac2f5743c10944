package com.zalvonex.edfetmoi.domain.usecase.common

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase

/**
 * The implementation bound under [IsGazparCommunicatingUseCase], reading the consents through the
 * given [GetConsentUseCase].
 */
class IsGazparCommunicatingUseCaseImpl(getConsentUseCase: GetConsentUseCase) : IsGazparCommunicatingUseCase() {
    init {
        this.getConsentUseCase = getConsentUseCase
    }
}

package com.zalvonex.edfetmoi.domain.usecase.common

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase

/**
 * The implementation bound under [IsLinkyCommunicatingUseCase], reading the consents through the
 * given [GetConsentUseCase].
 */
class IsLinkyCommunicatingUseCaseImpl(getConsentUseCase: GetConsentUseCase) : IsLinkyCommunicatingUseCase() {
    init {
        this.getConsentUseCase = getConsentUseCase
    }
}

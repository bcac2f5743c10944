package com.zalvonex.edfetmoi.domain.usecase.cmp

import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository

/**
 * [ShouldShowCookiesViewUseCase] as the Koin start-up module builds it: from the cookies-module use
 * case and the enabler repository that it reads.
 */
class ShouldShowCookiesViewUseCaseImpl(
    isConsentCookiesModuleCmpActiveUseCase: IsConsentCookiesModuleCmpActiveUseCase,
    enablerConfigurationRepository: EnablerConfigurationRepository
) : ShouldShowCookiesViewUseCase() {

    init {
        isConsentCookiesModuleCmpActiveUseCase.repository = enablerConfigurationRepository
        this.isConsentCookiesModuleCmpActiveUseCase = isConsentCookiesModuleCmpActiveUseCase
    }
}

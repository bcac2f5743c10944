package com.zalvonex.edfetmoi.domain.usecase.cmp

import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import io.reactivex.Completable

/**
 * [UpdateCookiesConsentsUseCase] as the Koin start-up module builds it: the consents are saved in
 * the consent module only while the cookie-consent module (CMP) is on, read through the injected
 * enabler repository; otherwise nothing is saved.
 */
class UpdateCookiesConsentsUseCaseImpl(
    private val isConsentCookiesModuleCmpActiveUseCase: IsConsentCookiesModuleCmpActiveUseCase,
    enablerConfigurationRepository: EnablerConfigurationRepository
) : UpdateCookiesConsentsUseCase() {

    init {
        isConsentCookiesModuleCmpActiveUseCase.repository = enablerConfigurationRepository
    }

    override fun execute(consents: Map<String, String>): Completable =
        Completable.defer {
            if (isConsentCookiesModuleCmpActiveUseCase.execute()) super.execute(consents) else Completable.complete()
        }
}

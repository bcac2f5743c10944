package com.zalvonex.edfetmoi.domain.usecase.profile

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.gas.GetGasConsentUseCase

/**
 * What the gas consent cell of the profile reads: whether it shows, and the Gazpar consent. The DI
 * factory sets both use cases.
 */
open class BuildProfilePersonalDataConsentGasViewStateUseCase {

    lateinit var shouldShowGasConsentProfileUseCase: ShouldShowGasConsentProfileUseCase
    lateinit var getGasConsentUseCase: GetGasConsentUseCase
}

/**
 * [BuildProfilePersonalDataConsentGasViewStateUseCase] from the injected visibility rule; the gas
 * consent reader is taken from Koin.
 */
class BuildProfilePersonalDataConsentGasViewStateUseCaseImpl(
    shouldShowGasConsentProfileUseCase: ShouldShowGasConsentProfileUseCase
) : BuildProfilePersonalDataConsentGasViewStateUseCase(), org.koin.core.component.KoinComponent {

    init {
        this.shouldShowGasConsentProfileUseCase = shouldShowGasConsentProfileUseCase
        getGasConsentUseCase = getKoin().get()
    }
}

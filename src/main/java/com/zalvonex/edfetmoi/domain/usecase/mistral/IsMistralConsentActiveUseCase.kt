package com.zalvonex.edfetmoi.domain.usecase.mistral

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository

/**
 * Whether the Mistral consents are switched on (remote enabler). The profile reads the switch
 * through [configurationRepository]. Built bare, it reads a repository of its own over the stored
 * enabler list; the DI factory sets the injected one.
 */
open class IsMistralConsentActiveUseCase {

    var enablerConfigurationRepository: EnablerConfigurationRepository = EnablerConfigurationRepository()

    val configurationRepository: EnablerConfigurationRepository
        get() = enablerConfigurationRepository

    fun execute(): Boolean =
        enablerConfigurationRepository.getRemoteEnabler(EnablerQuery.IsConsentementsMistralActive()).isEnable
}

/** [IsMistralConsentActiveUseCase] with the enabler repository taken from Koin. */
class IsMistralConsentActiveUseCaseImpl : IsMistralConsentActiveUseCase(), org.koin.core.component.KoinComponent {

    init {
        enablerConfigurationRepository = getKoin().get()
    }
}

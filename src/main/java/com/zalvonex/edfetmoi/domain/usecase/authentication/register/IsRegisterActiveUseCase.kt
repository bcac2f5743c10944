package com.zalvonex.edfetmoi.domain.usecase.authentication.register

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository

/**
 * Whether the sign-in screen offers to create a customer area: the CMS enabler PARCOURS_CREA_EC.
 */
class IsRegisterActiveUseCase(val enablerConfigurationRepository: EnablerConfigurationRepository) {

    fun execute(): Boolean = enablerConfigurationRepository.getRemoteEnabler(EnablerQuery.IsParcoursCreaEcActive()).isEnable

    operator fun invoke(): Boolean = execute()

    /** The enabler repository, under the name the help page uses. */
    val configurationRepository: EnablerConfigurationRepository
        get() = enablerConfigurationRepository
}

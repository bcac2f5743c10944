package com.zalvonex.edfetmoi.domain.usecase.accessibility

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository

/**
 * Whether the CMS enables the accessibility statement (enabler ACCESSIBILITY). The screens read
 * the enabler repository under several names; all are the one the DI factory sets (a bare
 * instance reads the enabler list itself).
 */
class IsAccessibilityEnablerActiveUseCase() {

    constructor(repository: EnablerConfigurationRepository) : this() {
        this.repository = repository
    }

    @JvmField
    var enablerRepository: EnablerConfigurationRepository = EnablerConfigurationRepository()

    var repository: EnablerConfigurationRepository
        get() = enablerRepository
        set(value) {
            enablerRepository = value
        }

    val configurationRepository: EnablerConfigurationRepository
        get() = enablerRepository

    val enablerConfigurationRepository: EnablerConfigurationRepository
        get() = enablerRepository

    fun execute(): Boolean = enablerRepository.getRemoteEnabler(EnablerQuery.IsAccessibilityActive()).isEnable
}

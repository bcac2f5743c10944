package com.zalvonex.edfetmoi.domain.usecase.newsfeed

import com.zalvonex.edfdata.repository.configuration.model.IsVanneAffichageCDCActive
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository

/**
 * Whether the CMS enables the daily load curve (CDC) display of the news feed. Built bare, it
 * reads the enabler list itself; the DI factory hands it its repository.
 */
open class IsVanneAffichageCDCActiveUseCase {

    var enablerConfigurationRepository: EnablerConfigurationRepository = EnablerConfigurationRepository()

    fun execute(): Boolean =
        enablerConfigurationRepository.getRemoteEnabler(IsVanneAffichageCDCActive()).isEnable

    operator fun invoke(): Boolean = execute()
}

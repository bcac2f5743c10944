package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.valve

import com.zalvonex.edfdata.repository.configuration.model.IsValveHideContactButtonFdaGasActive
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository

/**
 * Whether the CMS hides the contact button of the gas news-feed waiting screens. Built bare, it
 * reads the enabler list itself; the DI factory hands it its repository.
 */
open class IsValveHideContactButtonFdaGasActiveUseCase {

    var repository: EnablerConfigurationRepository = EnablerConfigurationRepository()

    fun execute(): Boolean = repository.getRemoteEnabler(IsValveHideContactButtonFdaGasActive()).isEnable

    operator fun invoke(): Boolean = execute()
}

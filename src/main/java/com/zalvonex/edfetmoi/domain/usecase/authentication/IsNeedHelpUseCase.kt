package com.zalvonex.edfetmoi.domain.usecase.authentication

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository

/**
 * Whether the sign-in screen offers its help page: the CMS enabler NEED_HELP.
 */
class IsNeedHelpUseCase(val enablerConfigurationRepository: EnablerConfigurationRepository) {

    fun execute(): Boolean = enablerConfigurationRepository.getRemoteEnabler(EnablerQuery.IsNeedHelpActive()).isEnable

    operator fun invoke(): Boolean = execute()
}

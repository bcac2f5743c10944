package com.zalvonex.edfetmoi.domain.usecase.savings

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository

/**
 * Whether the good plans and savings entry of the menu is shown: it follows the relocation
 * assistant's remote enabler, whose pages hold the good plans.
 */
class IsGoodPlanAndSavingsActiveUseCase @JvmOverloads constructor(
    private val enablerConfigurationRepository: EnablerConfigurationRepository = EnablerConfigurationRepository()
) {
    fun execute(): Boolean =
        enablerConfigurationRepository.getRemoteEnabler(EnablerQuery.IsAssistantDemenagementAfficheActive()).isEnable
}

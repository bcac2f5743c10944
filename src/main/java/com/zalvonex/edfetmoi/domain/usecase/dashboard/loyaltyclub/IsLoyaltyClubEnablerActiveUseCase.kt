package com.zalvonex.edfetmoi.domain.usecase.dashboard.loyaltyclub

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository

/**
 * Whether the loyalty club is switched on in the CMS enablers.
 */
class IsLoyaltyClubEnablerActiveUseCase(
    private val enablerConfigurationRepository: EnablerConfigurationRepository
) {
    fun execute(): Boolean =
        enablerConfigurationRepository.getRemoteEnabler(EnablerQuery.IsClubFidOmActive()).isEnable

    operator fun invoke(): Boolean = execute()
}

package com.zalvonex.edfetmoi.domain.usecase.common

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository

/**
 * Whether the "monthly payment without surprise" feature is switched on in the CMS enablers (off
 * when the enabler list has no value for it).
 */
class IsMonthlyPaymentWithoutSurpriseActiveUseCase(
    private val enablerConfigurationRepository: EnablerConfigurationRepository
) {

    fun execute(): Boolean =
        enablerConfigurationRepository
            .getRemoteEnabler(EnablerQuery.IsMensualisationSansSurpriseAppliv83SupActive())
            .isEnable

    operator fun invoke(): Boolean = execute()
}
